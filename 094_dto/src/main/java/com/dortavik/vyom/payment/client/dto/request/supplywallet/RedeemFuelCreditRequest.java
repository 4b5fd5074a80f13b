/*
 * Request to redeem fuel credit for a beneficiary; equality ignores the inherited transfer fields,
 * but toString prints them.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.request.NonBankTransferRequest;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class RedeemFuelCreditRequest extends NonBankTransferRequest {

  /**
   * Must be non-null and exactly ten characters long.
   */
  @NotNull
  @Size(min = 10, max = 10)
  private String beneficiaryPhoneNumber;

  @NotNull
  private String vendor;

  private String beneficiaryName;

  /**
   * Replaces the Lombok getter, so a null name reads as empty.
   */
  public String getBeneficiaryName() {
    return beneficiaryName == null ? "" : beneficiaryName;
  }
}
