/*
 * Immutable pair of a demand meta id and a coupon id, held as the values of the bulk allocation
 * request's map.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import lombok.Value;

@Value
public class CouponDemandIdAllocationRequestDetails {
  Long demandMetaId;
  Long couponId;

  public CouponDemandIdAllocationRequestDetails(final Long demandMetaId, final Long couponId) {
    this.demandMetaId = demandMetaId;
    this.couponId = couponId;
  }
}
