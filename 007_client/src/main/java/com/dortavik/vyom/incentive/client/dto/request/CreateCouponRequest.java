/*
 * Immutable request that creates a coupon from its rules, UI data and optional tag information.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import com.dortavik.vyom.incentive.client.dto.CouponRules;
import com.dortavik.vyom.incentive.client.dto.CouponUi;
import com.dortavik.vyom.incentive.client.dto.TagInfo;

import javax.validation.constraints.NotNull;

import lombok.Value;

@Value
public class CreateCouponRequest {

  /**
   * These NotNull constraints take effect only under bean validation; the constructor itself
   * accepts nulls.
   */
  @NotNull
  private final CouponRules couponRules;

  @NotNull
  private final CouponUi couponUi;

  private final TagInfo tagInfo;
}
