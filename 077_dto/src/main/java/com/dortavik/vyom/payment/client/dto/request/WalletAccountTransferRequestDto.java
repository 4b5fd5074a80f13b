/*
 * Adds the user, the wallet transfer type and an optional deduction to a payment release request,
 * and equals and hashCode compare only these fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.dortavik.vyom.payment.client.dto.request.release.PaymentReleaseRequest;
import com.vyom.athena.base.enums.SupplyWalletTransferType;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class WalletAccountTransferRequestDto extends PaymentReleaseRequest {

  /**
   * Valid finds no nested constraints on an Integer or an enum, so only NotNull applies to these
   * two fields.
   */
  @NotNull
  @Valid
  private Integer userId;

  @NotNull
  @Valid
  private SupplyWalletTransferType transferType;

  private PaymentDeduction paymentDeduction;
}
