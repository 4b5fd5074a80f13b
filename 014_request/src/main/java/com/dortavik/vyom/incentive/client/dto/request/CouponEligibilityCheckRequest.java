/*
 * Immutable request asking whether one supplier's coupon is eligible for a given demand meta id;
 * @Value supplies getters and value equality.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import lombok.Value;

@Value
public class CouponEligibilityCheckRequest {
  Long supplierId;
  Long couponId;
  Long demandMetaId;

  public CouponEligibilityCheckRequest(final Long supplierId, final Long couponId, final Long demandMetaId) {
    this.supplierId = supplierId;
    this.couponId = couponId;
    this.demandMetaId = demandMetaId;
  }
}
