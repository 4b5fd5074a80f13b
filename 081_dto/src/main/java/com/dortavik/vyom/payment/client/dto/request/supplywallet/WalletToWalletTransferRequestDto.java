/*
 * Request to move money between two users' wallets. It adds the debit user's id, client and phone
 * number to the fields of AddRealMoneyToWalletRequest.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class WalletToWalletTransferRequestDto extends AddRealMoneyToWalletRequest {

  @NotNull
  private Integer debitUserId;

  /**
   * Has no constraint, so it may be null.
   */
  private ClientEnum debitClientId;

  @NotNull
  @Size(min = 10, max = 10)
  private String debitUserPhoneNumber;


}
