/*
 * Records one payment deduction as a kind and an amount; FuelWalletBackFillRequest reads the
 * amount as its TDS.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.SubResponseDTO;
import com.vyom.athena.base.enums.PaymentDeductionEnum;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@Getter
@Setter
@NoArgsConstructor
public class PaymentDeduction extends SubResponseDTO {

  private PaymentDeductionEnum deductionEnum;

  /**
   * Starts at zero when built with no arguments; the all-arguments constructor can still set it to
   * null.
   */
  private BigDecimal deductionAmount = BigDecimal.ZERO;
}
