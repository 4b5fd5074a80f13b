/*
 * Returns a user's bank account details, its KYC verification status and the bank's name and icon.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.common.KYCStatus;
import com.vyom.athena.base.dto.BaseResponseDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
@AllArgsConstructor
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
    @NotNull
    private String bankName;
    @NotNull
    private String bankIconUrl;

}
