/*
 * Maps each Long key to its list of recommended coupon views. Jackson builds it through the
 * all-args constructor, which rejects a null map.
 */
package com.dortavik.vyom.incentive.client.dto.response;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@JsonCreator))
public class CouponRecommendationResponse {

  @NonNull private Map<Long, List<CouponDetailsView>> recommendations;
}
