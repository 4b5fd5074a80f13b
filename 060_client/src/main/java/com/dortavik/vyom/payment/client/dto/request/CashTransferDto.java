/*
 * Carries a cash transfer request for bean validation, where every field is required: the
 * @NotEmpty strings reject null and zero-length values, and the @NotNull fields reject null.
 */
package com.dortavik.vyom.payment.client.dto.request;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CashTransferDto {

    @NotNull
    private Long aadhaarCardNo;

    @NotNull
    @Min(1)
    private Integer amount;

    @NotEmpty
    private String clientTransactionRefNo;

    @NotNull
    private CashVendor cashVendor;

    @NotNull
    private CashMode cashMode;

    @NotEmpty
    private String supplierName;

    @NotEmpty
    private String supplierPhoneNumber;

    @NotEmpty
    private String finoBoothCode;

    @NotNull
    private Integer userId;
}
