/*
 * Immutable pairing of a demand meta id with its recommended coupon views.
 */
package com.dortavik.vyom.incentive.client.dto;

import com.dortavik.vyom.incentive.client.dto.response.CouponDetailsView;

import java.util.List;

import lombok.Value;

@Value
public class RecommendedCouponsForDemandMetaId {
  long demandMetaId;
  List<CouponDetailsView> recommendations;
}
