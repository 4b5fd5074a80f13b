/*
 * Outcome of a coupon cancellation: successful, not applicable, or failed.
 */
package com.dortavik.vyom.incentive.client.helpers;

public enum CouponCancellationStatus {
  SUCCESSFUL,
  NOT_APPLICABLE,
  FAILED
}
