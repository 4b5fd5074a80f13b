/*
 * Holds the result of starting a payment (transaction number, redirect URL, gateway, flags);
 * Jackson leaves null fields out of the JSON and ignores unknown incoming fields, and Lombok
 * generates the accessors and the empty and all-field constructors.
 */
package com.dortavik.vyom.payment.client.dto.response;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.vyom.payment.client.dto.common.enums.PaymentGatewayEnum;
import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonInclude(NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentInitiateOutputDto extends BaseResponseDTO {

  private Boolean paymentCompletedFromWallet;
  private String transactionNo;
  private String redirectUrl;
  private Boolean isActive;
  private String orderId;
  private PaymentGatewayEnum paymentGatewayEnum;

  /**
   * Sets only these two fields; the other four stay null and so are left out of the serialized
   * JSON.
   */
  public PaymentInitiateOutputDto(final String transactionNo, final String redirectUrl) {
    this.transactionNo = transactionNo;
    this.redirectUrl = redirectUrl;
  }
}
