/*
 * Carries a coupon eligibility status together with the coupon's details view; @Data generates
 * getters but no setters for final fields.
 */
package com.dortavik.vyom.incentive.client.dto.response;

import com.dortavik.vyom.incentive.client.helpers.CouponEligibilityStatus;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor(force = true)
public final class CouponEligibilityCheckResponse {
  private final CouponEligibilityStatus couponEligibilityStatus;
  private final CouponDetailsView couponDetails;
}
