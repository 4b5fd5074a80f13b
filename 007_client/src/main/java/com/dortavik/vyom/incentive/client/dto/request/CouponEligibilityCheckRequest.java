/*
 * Immutable Lombok value holding the supplier, coupon and demand meta ids for one eligibility
 * check.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import lombok.Value;

@Value
public class CouponEligibilityCheckRequest {

  private final Long supplierId;
  private final Long couponId;
  private final Long demandMetaId;
}
