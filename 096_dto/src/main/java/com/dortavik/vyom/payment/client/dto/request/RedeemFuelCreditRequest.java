/*
 * Carries a request to redeem fuel credit, with Bean Validation annotations marking the required
 * fields and limits; Lombok generates accessors, a no-arg constructor and an all-args constructor
 * that takes the fields in declared order.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;

import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RedeemFuelCreditRequest extends BaseRequestDTO {

    @NotNull
    private Integer userId;
    /**
     * Without constraints this can be null; couponCode and beneficiaryName can be null too.
     */
    private ClientEnum clientEnumId;

    /**
     * Only the length of exactly ten characters is checked, so any ten characters pass.
     */
    @NotNull
    @Size(min = 10, max = 10)
    private String userPhoneNumber;

    @NotNull
    @Size(min = 10, max = 10)
    private String beneficiaryPhoneNumber;

    /**
     * Values below one fail, so 0.5 is rejected while 1.00 passes.
     */
    @NotNull
    @Min(1)
    private BigDecimal amount;

    @NotNull
    private String vendor;

    @NotNull
    private String transactionNumber;

    // optional
    private String couponCode;

    private String beneficiaryName;
}
