/*
 * Adds what a wallet account transfer needs to the payment release request: the user, the supply
 * wallet transfer type, and an optional deduction and booking id.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.dortavik.vyom.payment.client.dto.request.release.PaymentReleaseRequest;
import com.vyom.athena.base.enums.SupplyWalletTransferType;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class WalletAccountTransferRequestDto extends PaymentReleaseRequest {

  @NotNull
  @Valid
  private Integer userId;

  @NotNull
  @Valid
  private SupplyWalletTransferType transferType;

  /**
   * No constraint is set here, so a transfer without a deduction still passes validation.
   */
  private PaymentDeduction paymentDeduction;

  private String bookingId;
}
