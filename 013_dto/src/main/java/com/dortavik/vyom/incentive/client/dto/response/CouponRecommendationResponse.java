/*
 * Wraps recommended coupon views, grouped in lists under Long keys; Jackson builds it through the
 * annotated constructor.
 */
package com.dortavik.vyom.incentive.client.dto.response;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.List;
import java.util.Map;

import lombok.NonNull;
import lombok.Value;

@Value
public class CouponRecommendationResponse {

  @NonNull
  Map<Long, List<CouponDetailsView>> recommendations;

  /**
   * A null map fails Lombok's check with NullPointerException.
   */
  @JsonCreator
  public CouponRecommendationResponse(
          @NonNull Map<Long, List<CouponDetailsView>> recommendations) {
    this.recommendations = recommendations;
  }
}
