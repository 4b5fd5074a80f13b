/*
 * Carries a NEFT challan request's transaction number and e-mail address; Jackson drops unknown
 * keys.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * Request DTO for a NEFT challan.
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NeftChallanInputDto extends BaseRequestDTO {

  /**
   * When validated, null and zero-length strings are rejected, but all-space strings pass.
   */
  @NotEmpty
  private String transactionNo;

  @NotEmpty
  private String emailId;
}
