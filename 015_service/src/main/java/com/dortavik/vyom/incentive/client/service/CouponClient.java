/*
 * Declares the calls a caller makes for coupon work: getting recommendations, bulk allocation,
 * cancelling mappings, an eligibility check and status lookups. Most calls take one request object
 * and return a paired response type. Allocation, cancellation and status each come in two forms,
 * one keyed by demand id and one by demand meta id. The interface itself holds no state and fixes
 * no call order.
 */
package com.dortavik.vyom.incentive.client.service;

import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdBulkAllocateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdMappingCancellationRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandMetaIdBulkAllocateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandMetaIdMappingCancellationRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponEligibilityCheckRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponRecommendationRequest;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandIdBulkAllocateResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandIdMappingCancellationResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandMetaIdBulkAllocateResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandMetaIdMappingCancellationResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDetailsView;
import com.dortavik.vyom.incentive.client.dto.response.CouponEligibilityCheckResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponRecommendationResponse;

public interface CouponClient {
  CouponRecommendationResponse getCouponRecommendations(CouponRecommendationRequest request);

  /**
   * Demand-id form of bulk allocation; the demand-meta-id form follows.
   */
  CouponDemandIdBulkAllocateResponse allocateCouponForDemandIds(
      CouponDemandIdBulkAllocateRequest request);

  CouponDemandMetaIdBulkAllocateResponse allocateCouponForDemandMetaIds(
      CouponDemandMetaIdBulkAllocateRequest request);

  /**
   * Cancellation mirrors the two allocation calls, one per key type.
   */
  CouponDemandIdMappingCancellationResponse cancelCouponMappingForDemandId(
      CouponDemandIdMappingCancellationRequest request);

  CouponDemandMetaIdMappingCancellationResponse cancelCouponMappingForDemandMetaId(
      CouponDemandMetaIdMappingCancellationRequest request);

  /**
   * Eligibility is offered only for demand meta ids.
   */
  CouponEligibilityCheckResponse checkCouponEligibilityForDemandMetaId(
      CouponEligibilityCheckRequest request);

  /**
   * Looks up by user and demand; all ids are boxed, so callers can pass null where a primitive
   * could not hold it.
   */
  CouponDetailsView getCouponStatus(Long userId, Long demandId, Integer ruleTarget,
      String couponCode);

  /**
   * Same result type as the lookup above, but keyed by demand meta id and sub meta id instead of
   * user and demand.
   */
  CouponDetailsView getCouponStatusByMetaId(Long demandMetaId, Long subMetaId, Integer rulesTarget,
      String couponCode);
}
