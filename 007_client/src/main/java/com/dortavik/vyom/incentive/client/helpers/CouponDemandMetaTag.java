/*
 * Immutable pair of a demand meta id and an expected coupon maximum, both required non-null.
 */
package com.dortavik.vyom.incentive.client.helpers;

import javax.validation.constraints.NotNull;

import lombok.Value;

@Value
public class CouponDemandMetaTag {
    @NotNull
    private Long demandMetaId;
    @NotNull
    private Integer maxNumberOfCouponsExpected;
}
