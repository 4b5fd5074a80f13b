/*
 * Two-valued coupon eligibility flag with only the constants YES and NO.
 */
package com.dortavik.vyom.incentive.client.helpers;

public enum CouponEligibilityStatus {
    YES, NO
}
