/*
 * Carries a request to move an amount for a user payment under a client reference, with an
 * optional preferred payment mode and bank; Jackson omits null fields on output and ignores
 * unknown ones on input.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.vyom.payment.client.dto.common.enums.PaymentProviderEnum;
import com.vyom.athena.base.dto.SubRequestDTO;
import com.vyom.athena.base.enums.PaymentMode;

import java.beans.ConstructorProperties;

import javax.validation.constraints.Min;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.NonNull;

import org.hibernate.validator.constraints.NotEmpty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@Data

public class AmountTransferDto extends SubRequestDTO {
  @NotEmpty private String userPaymentId;
  @Min(1) @NonNull private Integer amount;
  @NotEmpty private String clientTransactionRefNo;
  private PaymentMode preferredPaymentMode = PaymentMode.ANY;
  private PaymentProviderEnum preferredBank;

  /**
   * A null mode becomes ANY, so setting null never clears the preference.
   */
  public void setPreferredPaymentMode(PaymentMode preferredPaymentMode) {
    if (preferredPaymentMode != null) {
      this.preferredPaymentMode = preferredPaymentMode;
    } else {
      this.preferredPaymentMode = PaymentMode.ANY;
    }
  }

  /**
   * Replaces a null stored by the all-args constructor with ANY before returning it.
   */
  public PaymentMode getPreferredPaymentMode() {
    if (null == preferredPaymentMode) {
      preferredPaymentMode = PaymentMode.ANY;
    }
    return preferredPaymentMode;
  }

  /**
   * Uses any payment mode and no preferred bank.
   */
  public AmountTransferDto(String userPaymentId, int amount, String clientTransactionRefNo) {
    this(userPaymentId, amount, clientTransactionRefNo, PaymentMode.ANY, null);
  }
}
