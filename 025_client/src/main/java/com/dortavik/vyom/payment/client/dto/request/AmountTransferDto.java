/*
 * Carries a request to transfer an amount against a user payment id, tagged with the caller's
 * transaction reference and a preferred payment mode. Jackson builds it through the annotated
 * constructor before bean validation checks it. The constructor and the setter use the same
 * fallback, so the mode is not left null by either path.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vyom.athena.base.dto.SubRequestDTO;
import com.vyom.athena.base.enums.PaymentMode;

import javax.validation.constraints.Min;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

import org.hibernate.validator.constraints.NotEmpty;

@Getter
@Setter
public class AmountTransferDto extends SubRequestDTO {
  @NotEmpty
  private String userPaymentId;

  @Min(1)
  @NonNull
  private Integer amount;

  @NotEmpty
  private String clientTransactionRefNo;

  @NonNull
  private PaymentMode preferredPaymentMode = PaymentMode.ANY;

  @JsonCreator
  public AmountTransferDto(@JsonProperty("userPaymentId") String userPaymentId, @JsonProperty("amount") int amount,
      @JsonProperty("clientTransactionRefNo") String clientTransactionRefNo,
      @JsonProperty("preferredPaymentMode") PaymentMode preferredPaymentMode) {
    this.userPaymentId = userPaymentId;
    this.amount = amount;
    this.clientTransactionRefNo = clientTransactionRefNo;
    setPreferredPaymentMode(preferredPaymentMode);
  }

  // a missing mode falls back to ANY
  public void setPreferredPaymentMode(PaymentMode preferredPaymentMode) {
    if (preferredPaymentMode != null) {
      this.preferredPaymentMode = preferredPaymentMode;
    } else {
      this.preferredPaymentMode = PaymentMode.ANY;
    }
  }
}
