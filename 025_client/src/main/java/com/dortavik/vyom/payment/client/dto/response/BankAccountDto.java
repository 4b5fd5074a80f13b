/*
 * Describes one bank account: number, IFSC code, payment id, beneficiary name and KYC state. Each
 * of the five fields is marked @NotNull, while NON_NULL keeps unset fields out of the JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.common.KYCStatus;
import com.vyom.athena.base.dto.BaseResponseDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BankAccountDto extends BaseResponseDTO {

  @NotNull
  private String accountNumber;
  @NotNull
  private String ifscCode;
  @NotNull
  private String paymentId;
  @NotNull
  private String beneficiaryName;
  @NotNull
  private KYCStatus bankAccountVerified;
}
