/*
 * Carries a wallet-to-wallet transfer request: the debit user's id, client and phone number plus
 * the credit user's name, added to the inherited add-money fields.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class WalletToWalletTransferRequestDto extends AddRealMoneyToWalletRequest {

	@NotNull
	private Integer debitUserId;

	private ClientEnum debitClientId;

	/**
	 * Bean Validation accepts only strings of exactly ten characters, checking length but not that
	 * they are digits.
	 */
	@NotNull
	@Size(min = 10, max = 10)
	private String debitUserPhoneNumber;

	@NotNull
	private String creditUserName;

}
