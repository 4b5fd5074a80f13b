/*
 * Outcome of a meta-id coupon allocation: mapped, not applicable, or failed.
 */
package com.dortavik.vyom.incentive.client.helpers;

public enum CouponDemandMetaIdAllocationStatus {
  MAPPED,
  NOT_APPLICABLE,
  FAILED;
}
