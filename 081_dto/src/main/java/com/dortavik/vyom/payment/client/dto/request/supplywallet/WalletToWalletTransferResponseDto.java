/*
 * Response to a wallet-to-wallet transfer. It adds a balance and its display text to the fields of
 * SupplyWalletTransactionResponseDto, and fields that are null are left out of the JSON.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class WalletToWalletTransferResponseDto extends SupplyWalletTransactionResponseDto {
  /**
   * BigDecimal keeps the exact decimal amount, with no binary rounding.
   */
  private BigDecimal balance;
  private String balanceDisplayValue;
}
