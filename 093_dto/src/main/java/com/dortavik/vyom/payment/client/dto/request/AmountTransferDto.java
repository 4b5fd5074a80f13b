/*
 * Carries a request to move a whole-number amount to a user payment id under a client reference,
 * with optional payment mode and bank preferences. Jackson leaves null fields out of output and
 * ignores unknown fields on input.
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
import lombok.NoArgsConstructor;
import lombok.NonNull;

import org.hibernate.validator.constraints.NotEmpty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
    "userPaymentId",
    "amount",
    "clientTransactionRefNo",
    "preferredPaymentMode",
    "preferredBank"})))
@NoArgsConstructor
public class AmountTransferDto extends SubRequestDTO {

  @NotEmpty
  private String userPaymentId;

  // Lombok's @NonNull makes the generated constructor and setter throw NullPointerException on
  // null, while @Min(1) is checked only when bean validation runs, so zero still constructs.
  @Min(value = 1)
  @NonNull
  private Integer amount;

  @NotEmpty
  private String clientTransactionRefNo;

  private PaymentMode preferredPaymentMode = PaymentMode.ANY;

  private PaymentProviderEnum preferredBank;

  // Falls back to ANY when the mode was explicitly set to null
  public PaymentMode getPreferredPaymentMode() {
    if (preferredPaymentMode == null) {
      preferredPaymentMode = PaymentMode.ANY;
    }
    return preferredPaymentMode;
  }

  // Delegates to the five-argument constructor with mode ANY and no bank, and the int is boxed, so
  // amount can never be null here.
  public AmountTransferDto(String userPaymentId, int amount, String clientTransactionRefNo) {
    this(userPaymentId, amount, clientTransactionRefNo, PaymentMode.ANY, null);
  }
}
