/*
 * Four constants for trigger-level coupon state; declaration order fixes their ordinals.
 */
package com.dortavik.vyom.incentive.client.helpers;

public enum TriggerLevelCouponStatus {
    NOT_APPLICABLE, PROVISIONED, PENDING, PAID
}
