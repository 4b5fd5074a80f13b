/*
 * Carries a refund request for a supply wallet transaction; Lombok generates accessors and both
 * constructors, and four fields are marked @NotNull for Bean Validation.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SupplyWalletTransactionRefundDto extends BaseRequestDTO {
  @NotNull private String transactionNo;
  @NotNull private Integer amountToBeRefunded;
  @NotNull private String name;
  @NotNull private Boolean sendSms;
  /**
   * Optional amounts with no constraint, so they may stay null.
   */
  private Integer totalAmount;
  private Integer cashbackAmount;
}
