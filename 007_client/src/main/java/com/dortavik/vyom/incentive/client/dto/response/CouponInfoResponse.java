/*
 * Pairs a required coupon info status with optional coupon details.
 */
package com.dortavik.vyom.incentive.client.dto.response;

import com.dortavik.vyom.incentive.client.helpers.CouponInfoStatus;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class CouponInfoResponse {
  /**
   * The status must not be null when set through the constructor or setter.
   */
  @NonNull
  private CouponInfoStatus couponInfoStatus;

  private CouponDetailsView couponDetails;
}
