/*
 * Extends the supply-wallet transaction response with the credit user's balance, as a number and
 * as display text; null fields are left out of the JSON.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@EqualsAndHashCode(callSuper = false)
public class WalletToWalletTransferResponseDto extends SupplyWalletTransactionResponseDto {

	private BigDecimal creditUserBalance;

	private String creditUserBalanceDisplayValue;

}
