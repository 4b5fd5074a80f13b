/*
 * Declares the incentive operations: listing eligible coupons, bulk allocation by demand IDs or by
 * demand meta IDs, cancelling a demand-ID mapping, and checking eligibility for a demand meta ID.
 * Each method takes a single request object and returns its own matching response type. The
 * interface holds no shared state and requires no order of calls.
 */
package com.dortavik.vyom.incentive.client.service;

import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdBulkAllocateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdMappingCancellationRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandMetaIdBulkAllocateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponEligibilityCheckRequest;
import com.dortavik.vyom.incentive.client.dto.request.EligibleCouponListRequest;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandIdBulkAllocateResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandIdMappingCancellationResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandMetaIdBulkAllocateResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponEligibilityCheckResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponListResponse;

public interface IncentiveClient {

  CouponListResponse getEligibleIncentives(EligibleCouponListRequest eligibleCouponListRequest);

  CouponDemandIdBulkAllocateResponse allocateIncentiveForDemandIds(
      CouponDemandIdBulkAllocateRequest couponDemandIdBulkAllocateRequest);

  CouponDemandMetaIdBulkAllocateResponse allocateIncentiveForDemandMetaIds(
      CouponDemandMetaIdBulkAllocateRequest couponDemandMetaIdBulkAllocateRequest);

  /**
   * Cancellation is declared only for demand-ID mappings; this interface has no matching
   * cancellation for meta-ID allocations.
   */
  CouponDemandIdMappingCancellationResponse cancelIncentiveMappingForDemandId(
      CouponDemandIdMappingCancellationRequest couponDemandIdMappingCancellationRequest);

  CouponEligibilityCheckResponse checkIncentiveEligibilityForDemandMetaId(
      CouponEligibilityCheckRequest couponEligibilityCheckRequest);

}
