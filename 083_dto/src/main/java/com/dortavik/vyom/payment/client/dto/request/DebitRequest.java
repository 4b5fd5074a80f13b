/*
 * Wallet debit request that adds a required wallet transfer type to the fields inherited from
 * NonBankTransferRequest.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.enums.SupplyWalletTransferType;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
public class DebitRequest extends NonBankTransferRequest {

  @NotNull private SupplyWalletTransferType walletTransferType;

  public DebitRequest(
      @NotNull Integer userId,
      ClientEnum clientId,
      @NotNull @Size(min = 10, max = 10) String userPhoneNumber,
      @NotNull @Min(1) Integer amount,
      @NotNull String transactionNumber,
      String couponCode,
      @NotNull SupplyWalletTransferType walletTransferType) {
    super(userId, clientId, userPhoneNumber, amount, transactionNumber, couponCode);
    this.walletTransferType = walletTransferType;
  }
}
