/*
 * Validated request to move an amount to a payment gateway user, with Lombok generating the
 * accessors, equality, toString and both constructors.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.dortavik.vyom.payment.client.dto.common.enums.ReleasePaymentMode;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import org.hibernate.validator.constraints.NotEmpty;

@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
@EqualsAndHashCode
public class AmountTransferDto {

  @NotEmpty
  private String paymentGatewayUserId;
  /**
   * NotNull rejects a missing amount and Min(1) rejects zero or negatives, so 1 is the smallest
   * accepted value.
   */
  @NotNull
  @Min(1)
  private Integer amount;

  @NotEmpty
  private String clientTransactionRefNo;

  /**
   * This field has no constraint, so it may be null.
   */
  private ReleasePaymentMode preferredPaymentMode;
}
