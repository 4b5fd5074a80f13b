/*
 * Response holding coupon detail views grouped under Long keys.
 */
package com.dortavik.vyom.incentive.client.dto.response;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CouponRecommendationResponse {

  /**
   * Lombok makes the all-args constructor and the setter throw NullPointerException on null, but
   * the no-args constructor still leaves it null.
   */
  @NonNull
  private Map<Long, List<CouponDetailsView>> recommendations;

}
