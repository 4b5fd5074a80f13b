/*
 * Jackson response carrying one user's bank account and its payment identifier, along with a KYC
 * verification status. The @NotNull constraints take effect only when a Bean Validation validator
 * runs on the object. Null fields are omitted from serialized JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.common.KYCStatus;
import com.vyom.athena.base.dto.BaseResponseDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * With callSuper = false, two instances compare equal when these six fields match, whatever their
 * inherited BaseResponseDTO state.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
public class UserBankAccountDto extends BaseResponseDTO {

    @NotNull
    private Integer userId;

    @NotNull
    private String accountNumber;

    @NotNull
    private String ifscCode;

    @NotNull
    private String paymentId;

    @NotNull
    private String beneficiaryName;

    /**
     * Verification of the account is a KYCStatus value rather than a boolean.
     */
    @NotNull
    private KYCStatus bankAccountVerified;

}
