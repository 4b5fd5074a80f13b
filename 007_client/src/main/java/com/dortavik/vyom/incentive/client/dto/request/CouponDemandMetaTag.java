/*
 * Immutable request value pairing a demand meta id with the most coupons expected for it, via
 * Lombok getters, equality and toString.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import javax.validation.constraints.NotNull;

import lombok.Value;

@Value
public final class CouponDemandMetaTag {

  @NotNull private final Long demandMetaId;
  @NotNull private final Integer maxNumberOfCouponsExpected;

  /**
   * Stores arguments unchecked, so nulls are rejected only when a bean validator checks the
   * NotNull constraints.
   */
  public CouponDemandMetaTag(final Long demandMetaId, final Integer maxNumberOfCouponsExpected) {
    this.demandMetaId = demandMetaId;
    this.maxNumberOfCouponsExpected = maxNumberOfCouponsExpected;
  }
}
