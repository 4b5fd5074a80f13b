/*
 * Groups a booking id, payment info type and deduction for an extra trip payment. All three are
 * @NotNull, which applies only when bean validation runs, not in either constructor.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.enums.PaymentInfoType;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"bookingId", "paymentInfoType", "paymentDeduction"})))
@NoArgsConstructor
public class ExtraTripPaymentInfo {
  @NotNull
  private String bookingId;
  @NotNull
  private PaymentInfoType paymentInfoType;
  @NotNull
  private PaymentDeduction paymentDeduction;
}
