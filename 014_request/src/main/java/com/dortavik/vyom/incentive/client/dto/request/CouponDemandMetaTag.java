/*
 * Immutable demand meta id paired with the most coupons expected for it.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import lombok.Value;

@Value
public class CouponDemandMetaTag {
  Long demandMetaId;
  /**
   * Lombok equality covers both fields, so tags with the same id but different maxima, say 3 and
   * 5, stay separate set entries.
   */
  Integer maxNumberOfCouponsExpected;

  public CouponDemandMetaTag(final Long demandMetaId, final Integer maxNumberOfCouponsExpected) {
    this.demandMetaId = demandMetaId;
    this.maxNumberOfCouponsExpected = maxNumberOfCouponsExpected;
  }
}
