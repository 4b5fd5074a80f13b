/*
 * Holds the one transaction number needed to start a NEFT payment, with unknown JSON keys ignored.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * Request DTO for initiating a NEFT payment.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
public class PaymentInitiateNeftDto extends BaseRequestDTO {
  /**
   * When validated, this rejects null or zero-length values only.
   */
  @NotEmpty
  private String transactionNo;
}
