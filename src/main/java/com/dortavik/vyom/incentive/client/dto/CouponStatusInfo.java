package com.dortavik.vyom.incentive.client.dto;

import com.dortavik.vyom.incentive.client.helpers.CouponInfoStatus;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One entry of a coupon status answer: the coupon and its status.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CouponStatusInfo {

  /**
   * Both fields stay null when an answer leaves them out.
   */
  private String couponId;

  private CouponInfoStatus couponInfoStatus;
}
