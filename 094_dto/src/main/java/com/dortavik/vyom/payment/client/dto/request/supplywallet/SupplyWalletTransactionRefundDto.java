/*
 * Names one wallet transaction and the amount to refund from it; every field must be non-null.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class SupplyWalletTransactionRefundDto {

  @NotNull
  private String transactionNo;

  /**
   * An Integer, so a fractional amount cannot be expressed.
   */
  @NotNull
  private Integer amountToBeRefunded;

  @NotNull
  private String name;
}
