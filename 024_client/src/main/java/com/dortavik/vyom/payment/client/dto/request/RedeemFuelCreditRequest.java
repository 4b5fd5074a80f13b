/*
 * Fuel-credit redemption request that adds the beneficiary's phone, vendor and optional name to
 * the inherited transfer fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class RedeemFuelCreditRequest extends NonBankTransferRequest {

  /**
   * Must be exactly 10 characters, e.g. "9876543210".
   */
  @NotNull
  @Size(min = 10, max = 10)
  private String beneficiaryPhoneNumber;

  @NotNull private String vendor;

  private String beneficiaryName;

  /**
   * Overrides the Lombok getter so a missing name reads as "" rather than null.
   */
  public String getBeneficiaryName() {
    return beneficiaryName == null ? "" : beneficiaryName;
  }
}
