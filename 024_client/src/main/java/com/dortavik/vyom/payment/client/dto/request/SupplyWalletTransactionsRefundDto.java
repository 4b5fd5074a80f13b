/*
 * Batch refund of supply-wallet transactions: the individual refund entries plus the required
 * total and cashback amounts.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@Data
public class SupplyWalletTransactionsRefundDto extends BaseRequestDTO {

  List<SupplyWalletTransactionRefundDto> supplyWalletTransactionRefundDtoList;

  @NotNull
  private Integer totalAmount;

  @NotNull
  private Integer cashbackAmount;
}
