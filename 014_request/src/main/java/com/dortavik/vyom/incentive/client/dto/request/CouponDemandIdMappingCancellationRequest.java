/*
 * Immutable request to cancel one supplier's mapping between a coupon and a demand meta id; the
 * constructor accepts null for any of the three ids.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import lombok.Value;

@Value
public class CouponDemandIdMappingCancellationRequest {
  Long supplierId;
  Long couponId;
  Long demandMetaId;

  public CouponDemandIdMappingCancellationRequest(final Long supplierId, final Long couponId, final Long demandMetaId) {
    this.supplierId = supplierId;
    this.couponId = couponId;
    this.demandMetaId = demandMetaId;
  }
}
