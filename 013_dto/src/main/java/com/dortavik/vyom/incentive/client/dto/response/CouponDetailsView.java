/*
 * Immutable view of one coupon with its incentive breakdown and UI data; the annotated
 * constructor, used by Jackson, throws NullPointerException for a null incentiveInfo or couponUi.
 */
package com.dortavik.vyom.incentive.client.dto.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.dortavik.vyom.incentive.client.dto.CouponUi;
import com.dortavik.vyom.incentive.client.dto.IncentiveInfo;

import lombok.NonNull;
import lombok.Value;

@Value
public class CouponDetailsView {

  String couponId;
  double mandatoryRC;

  @NonNull IncentiveInfo incentiveInfo;

  @NonNull
  CouponUi couponUi;

  @JsonCreator
  public CouponDetailsView(
      String couponId,
      double mandatoryRC,
      @NonNull IncentiveInfo incentiveInfo,
      @NonNull CouponUi couponUi) {
    this.couponId = couponId;
    this.mandatoryRC = mandatoryRC;
    this.incentiveInfo = incentiveInfo;
    this.couponUi = couponUi;
  }

  /**
   * Boxes the nested total, so it is never null; Jackson also serializes it as a top-level
   * totalIncentive property.
   */
  public Double getTotalIncentive() {
    return incentiveInfo.getTotalIncentive();
  }
}
