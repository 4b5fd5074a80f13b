/*
 * Request to create a cashback coupon, with mandatory amounts, flags, expiry and terms and an
 * optional vendor, target and description; it has only getters, setters and constructors, with no
 * equality.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.common.enums.CouponForEnum;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class CreateCouponRequest {

    /**
     * NotNull rejects only null, so an empty code or terms string still passes validation.
     */
    @NotNull
    private String couponCode;

    @NotNull
    private BigDecimal minimumTransactionAmountNeeded;

    @NotNull
    private BigDecimal maximumCashbackAmount;

    @NotNull
    private BigDecimal cashback;

    @NotNull
    private Boolean isFlatCashback;

    @NotNull
    private Boolean isAdditive;

    private String vendor;

    @NotNull
    private Long expiryDate;

    @NotNull
    private String terms;

    @NotNull
    private Boolean forAllUsers;

    private CouponForEnum couponFor;

    private String description;
}
