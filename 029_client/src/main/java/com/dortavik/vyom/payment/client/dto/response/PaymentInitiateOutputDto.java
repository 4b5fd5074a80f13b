/*
 * Response body for starting a payment: a transaction number, a redirect URL and two Boolean
 * flags. Lombok makes the fields private, adds accessors and a four-argument constructor whose
 * @ConstructorProperties names let Jackson bind it, and Jackson leaves null fields out of JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import static lombok.AccessLevel.PRIVATE;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = PRIVATE)
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor(onConstructor =  @__(@ConstructorProperties({"paymentCompletedFromWallet", "transactionNo", "redirectUrl", "isActive"})))
@Data
public class PaymentInitiateOutputDto extends BaseResponseDTO {
  Boolean paymentCompletedFromWallet;
  String transactionNo;
  String redirectUrl;
  Boolean isActive;

  // Leaves both Boolean flags null, so they are dropped from serialized output.
  public PaymentInitiateOutputDto(
          String transactionNo,
          String redirectUrl) {
    super();
    this.transactionNo = transactionNo;
    this.redirectUrl = redirectUrl;
  }

  public PaymentInitiateOutputDto() {
    super();
  }
}
