/*
 * Holds an optional deduction attached to payment requests: a deduction type and an amount, kept
 * as BigDecimal so money keeps exact decimals.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.enums.PaymentDeductionEnum;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class PaymentDeduction {

  private PaymentDeductionEnum deductionEnum;

  private BigDecimal deductionAmount;
}
