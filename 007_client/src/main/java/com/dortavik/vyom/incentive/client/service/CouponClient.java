/*
 * Declares the coupon operations a caller can run once a service root and credentials are
 * registered. The operations are recommendation, allocation and cancellation of coupon mappings
 * (each keyed by demand id or demand meta id), status lookups, an incentive update and a
 * status-based grant. In CouponClientImpl every other call builds its target URL from the one
 * stored by registerWebServiceUrl, so registration has to happen first.
 */
package com.dortavik.vyom.incentive.client.service;

import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdBulkAllocateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdMappingCancellationRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdUpdateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandMetaIdBulkAllocateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandMetaIdMappingCancellationRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponRecommendationRequest;
import com.dortavik.vyom.incentive.client.dto.request.GrantIncentivesStatusBasedRequest;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandIdBulkAllocateResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandIdMappingCancellationResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandIdUpdateResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandMetaIdBulkAllocateResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandMetaIdMappingCancellationResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponInfoResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponRecommendationResponse;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.enums.RequestSourceEnum;

public interface CouponClient {

  /**
   * Takes the service root plus request source, password and secret key. CouponClientImpl appends
   * /api/coupon to url and passes the credentials to RegisterWebClientImpl, whose source, password
   * and secretKey fields feed the headers of its POST calls.
   */
  public void registerWebServiceUrl(String url, RequestSourceEnum source, String password, String secretKey);

  public CouponRecommendationResponse getCouponRecommendations(CouponRecommendationRequest couponRecommendationRequest)
      throws ServiceException;

  /**
   * Allocation and cancellation each come as a demand-id and a demand-meta-id variant; each
   * variant sends the whole request object in one call and returns the service's typed response.
   */
  public CouponDemandIdBulkAllocateResponse allocateCouponForDemandIds(
      CouponDemandIdBulkAllocateRequest couponDemandIdBulkAllocateRequest) throws ServiceException;

  public CouponDemandMetaIdBulkAllocateResponse allocateCouponForDemandMetaIds(
      CouponDemandMetaIdBulkAllocateRequest couponDemandMetaIdBulkAllocateRequest) throws ServiceException;

  public CouponDemandIdMappingCancellationResponse cancelCouponMappingForDemandId(
      CouponDemandIdMappingCancellationRequest couponDemandIdMappingCancellationRequest) throws ServiceException;

  public CouponDemandMetaIdMappingCancellationResponse cancelCouponMappingForDemandMetaId(
      CouponDemandMetaIdMappingCancellationRequest couponDemandMetaIdMappingCancellationRequest)
      throws ServiceException;

  /**
   * Unlike the POST operations, the two status lookups declare no ServiceException.
   * CouponClientImpl sends their arguments as named parameters of a GET, and the meta-id form adds
   * supplyTripId.
   */
  public CouponInfoResponse getCouponStatus(Long demandId, String couponId, Integer supplierId,
      String supplierPhoneNum);

  public CouponInfoResponse getCouponStatusByMetaId(Long demandMetaId, String couponId, Integer supplierId,
      String supplierPhoneNum, String supplyTripId);

  CouponDemandIdUpdateResponse updateIncentiveForDemandId(CouponDemandIdUpdateRequest request) throws ServiceException;

  BaseResponseDTO grantAllIncentivesBaseOnStatus(GrantIncentivesStatusBasedRequest grantIncentivesStatusBasedRequest)
      throws ServiceException;
}
