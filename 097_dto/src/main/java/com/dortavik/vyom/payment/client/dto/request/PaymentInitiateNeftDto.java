/*
 * Request body carrying the transaction number of an NEFT payment to start.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PaymentInitiateNeftDto extends BaseRequestDTO {
  /**
   * Rejects null and empty strings, but a blank one passes.
   */
  @NotEmpty
  private String transactionNo;
}
