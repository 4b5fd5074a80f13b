/*
 * Declares the calls made to a remote coupon service: recommendations, allocating coupons to
 * demand or demand meta IDs, cancelling and updating those mappings, status lookups and
 * status-based incentive grants. In CouponClientImpl every call builds its URL from the address
 * given to registerWebServiceUrl, so that method has to run before any other. Each method takes
 * one request object, or a few plain values for the status lookups, and returns the parsed reply.
 */
package com.dortavik.vyom.incentive.client.service;

import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdBulkAllocateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdMappingCancellationRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdUpdateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandMetaIdBulkAllocateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandMetaIdMappingCancellationRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponRecommendationRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponUpdateDemandMetaIdAndSupplyTripIdRequest;
import com.dortavik.vyom.incentive.client.dto.request.GrantIncentivesStatusBasedRequest;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandIdBulkAllocateResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandIdMappingCancellationResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandIdUpdateResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandMetaIdBulkAllocateResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandMetaIdMappingCancellationResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponInfoResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponRecommendationResponse;
import com.vyom.athena.base.dto.BaseResponseDTO;

/**
 * Demand-ID and demand-meta-ID variants come in pairs for allocation, cancellation and status
 * lookup; the meta-ID status lookup also takes a supply trip ID, which the demand-ID lookup does
 * not.
 */
public interface CouponClient {

  /*
     Register web service url
  */
  void registerWebServiceUrl(String url);

  /*
    Get coupon recommendations
   */
  CouponRecommendationResponse getCouponRecommendations(CouponRecommendationRequest couponRecommendationRequest);

  /*
  Allocate coupons against demandIds
   */
  CouponDemandIdBulkAllocateResponse allocateCouponForDemandIds(CouponDemandIdBulkAllocateRequest couponDemandIdBulkAllocateRequest);

  /*
  Allocate coupons against demandMetaIds
   */
  CouponDemandMetaIdBulkAllocateResponse allocateCouponForDemandMetaIds(CouponDemandMetaIdBulkAllocateRequest couponDemandMetaIdBulkAllocateRequest);

  /*
  Cancel coupon mappings
   */
  CouponDemandIdMappingCancellationResponse cancelCouponMappingForDemandId(CouponDemandIdMappingCancellationRequest couponDemandIdMappingCancellationRequest);

  /**
   * Cancels coupon mappings keyed by demand meta ID rather than demand ID; the implementation
   * posts the request to the mapping cancel demandMetaId path.
   */
  CouponDemandMetaIdMappingCancellationResponse cancelCouponMappingForDemandMetaId(CouponDemandMetaIdMappingCancellationRequest couponDemandMetaIdMappingCancellationRequest);

  /*
  Get the coupon status for demandId
   */
  CouponInfoResponse getCouponStatus(Long demandId, String couponId, Integer supplierId, String supplierPhoneNumber);

 /*
  Get the coupon status for demandMetaId
 */
  CouponInfoResponse getCouponStatusByMetaId(Long demandMetaId, String couponId,
      Integer supplierId, String supplierPhoneNumber, String supplyTripId);

  /*
  Update incentive for a demandId
   */
  CouponDemandIdUpdateResponse updateIncentiveForDemandId(CouponDemandIdUpdateRequest couponDemandIdUpdateRequest);

  /*
   Grant incentives based on status
    */
  BaseResponseDTO grantAllIncentivesBaseOnStatus(
      GrantIncentivesStatusBasedRequest grantIncentivesStatusBasedRequest);

  /**
   * Updates a coupon mapping identified by demand meta ID and supply trip ID, answering with the
   * same response type as the demand-ID update; the implementation posts to the mapping quoteBased
   * update path.
   */
  CouponDemandIdUpdateResponse updateIncentiveForDemandMetaIdAndSupplyTripId(
      CouponUpdateDemandMetaIdAndSupplyTripIdRequest couponUpdateIncentiveForDemandID);
}
