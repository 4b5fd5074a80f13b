/*
 * Outcome of a coupon info lookup: success, not mapped, not existing, or failed.
 */
package com.dortavik.vyom.incentive.client.helpers;

public enum CouponInfoStatus {
  SUCCESS,
  NOT_MAPPED,
  NOT_EXISTING,
  FAILED
}
