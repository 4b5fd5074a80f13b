/*
 * Four statuses a trigger-level coupon can report, from not applicable to paid.
 */
package com.dortavik.vyom.incentive.client.dto.response;

public enum TriggerLevelCouponStatus {
  NOT_APPLICABLE,
  PROVISIONED,
  PENDING,
  PAID
}
