/*
 * Holds a request to redeem fuel credit for a beneficiary, checked by bean validation. The client,
 * coupon code, beneficiary name and deduction may be null.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;

import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class RedeemFuelCreditRequest extends BaseRequestDTO {

  @NotNull
  private Integer userId;

  private ClientEnum clientEnumId;

  /**
   * Only the length is checked, so both phone numbers must be exactly ten characters, digits or
   * not.
   */
  @NotNull
  @Size(min = 10, max = 10)
  private String userPhoneNumber;

  @NotNull
  @Size(min = 10, max = 10)
  private String beneficiaryPhoneNumber;

  /**
   * Min(1) rejects amounts below one, so 0.5 fails while 1 passes.
   */
  @Min(1)
  @NotNull
  private BigDecimal amount;

  @NotNull
  private String vendor;

  @NotNull
  private String transactionNumber;

  private String couponCode;

  private String beneficiaryName;

  private PaymentDeduction paymentDeduction;
}
