/*
 * Refund request grouping per-transaction refund entries with the required total and cashback
 * amounts.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SupplyWalletTransactionsRefundDto extends BaseRequestDTO {

  List<SupplyWalletTransactionRefundDto> supplyWalletTransactionRefundDtoList;

  @NotNull
  private Integer totalAmount;

  @NotNull
  private Integer cashbackAmount;
}
