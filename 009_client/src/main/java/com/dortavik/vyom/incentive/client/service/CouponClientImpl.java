/*
 * Implements the coupon client as thin HTTP calls through HttpWrapper: allocations, cancellations,
 * updates, recommendations and grants go out as POSTs with the request object as body, and the two
 * status lookups as GETs with a parameter map. Every URL starts from webUrl, the only mutable
 * state, which registerWebServiceUrl sets. The Spring service instance shares that field across
 * all callers, so registration must come before any other call.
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
import com.dortavik.vyom.payment.client.service.web.HttpWrapper;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

@Slf4j
@Service
public class CouponClientImpl implements CouponClient {

  /**
   * Appended to the registered address; the status, recommend and grant paths hang directly off
   * it, while the allocate, cancel and update paths add mapping first.
   */
  private static final String BASE_URL = "/api/coupon";
  private static final String mapping = "/mapping";
  /**
   * Null until registerWebServiceUrl runs; string concatenation turns null into the text null, so
   * an unregistered client builds URLs such as null/recommend.
   */
  private String webUrl;

  @Override
  public void registerWebServiceUrl(String url) { webUrl = url + BASE_URL;
  }

  @Override
  public CouponRecommendationResponse getCouponRecommendations(CouponRecommendationRequest couponRecommendationRequest) {
    return HttpWrapper.post(webUrl + "/recommend", couponRecommendationRequest, CouponRecommendationResponse.class);
  }

  @Override
  public CouponDemandIdBulkAllocateResponse allocateCouponForDemandIds(CouponDemandIdBulkAllocateRequest couponDemandIdBulkAllocateRequest) {
    // With base X this posts to X/api/coupon/mapping/allocate/demandId.
    return HttpWrapper.post(webUrl + mapping + "/allocate/demandId", couponDemandIdBulkAllocateRequest, CouponDemandIdBulkAllocateResponse.class);
  }

  @Override
  public CouponDemandMetaIdBulkAllocateResponse allocateCouponForDemandMetaIds(CouponDemandMetaIdBulkAllocateRequest couponDemandMetaIdBulkAllocateRequest) {
    return HttpWrapper.post(webUrl + mapping + "/allocate/demandMetaId", couponDemandMetaIdBulkAllocateRequest, CouponDemandMetaIdBulkAllocateResponse.class);
  }

  @Override
  public CouponDemandIdMappingCancellationResponse cancelCouponMappingForDemandId(CouponDemandIdMappingCancellationRequest couponDemandIdMappingCancellationRequest) {
    return HttpWrapper.post(webUrl + mapping + "/cancel/demandId", couponDemandIdMappingCancellationRequest, CouponDemandIdMappingCancellationResponse.class);
  }

  @Override
  public CouponDemandMetaIdMappingCancellationResponse cancelCouponMappingForDemandMetaId(CouponDemandMetaIdMappingCancellationRequest couponDemandMetaIdMappingCancellationRequest) {
    return HttpWrapper.post(webUrl + mapping + "/cancel/demandMetaId", couponDemandMetaIdMappingCancellationRequest, CouponDemandMetaIdMappingCancellationResponse.class);
  }

  @Override
  public CouponInfoResponse getCouponStatus(Long demandId, String couponId, Integer supplierId, String supplierPhoneNumber) {
    // Keys become the parameter names; the phone number goes under supplierPhoneNum, the same name
    // the request DTOs use in JSON, not under the Java argument name.
    Map<String, Object> params = new HashMap<>();
    params.put("demandId", demandId);
    params.put("couponId", couponId);
    params.put("supplierId", supplierId);
    params.put("supplierPhoneNum", supplierPhoneNumber);
    // Unlike the mapping paths, status is read with GET from X/api/coupon/status, handing the map
    // to HttpWrapper alongside the response type.
    return HttpWrapper.get(webUrl + "/status", CouponInfoResponse.class, params);
  }

  @Override
  public CouponInfoResponse getCouponStatusByMetaId(Long demandMetaId, String couponId,
      Integer supplierId, String supplierPhoneNumber, String supplyTripId) {
    // Same parameters as getCouponStatus but keyed by demandMetaId instead of demandId, plus
    // supplyTripId.
    Map<String, Object> params = new HashMap<>();
    params.put("demandMetaId", demandMetaId);
    params.put("couponId", couponId);
    params.put("supplierId", supplierId);
    params.put("supplierPhoneNum", supplierPhoneNumber);
    params.put("supplyTripId", supplyTripId);
    // Meta-ID lookups use their own path, status/metaId, so the two status calls never share an
    // endpoint.
    return HttpWrapper.get(webUrl + "/status/metaId", CouponInfoResponse.class, params);
  }

  @Override
  public CouponDemandIdUpdateResponse updateIncentiveForDemandId(CouponDemandIdUpdateRequest couponDemandIdUpdateRequest) {
    return HttpWrapper.post(webUrl + mapping + "/update/demandId", couponDemandIdUpdateRequest,CouponDemandIdUpdateResponse.class);
  }

  @Override
  public BaseResponseDTO grantAllIncentivesBaseOnStatus(GrantIncentivesStatusBasedRequest grantIncentivesStatusBasedRequest) {
    // Grants go straight under the base path, not under mapping, and the reply is read as the
    // generic BaseResponseDTO.
    return HttpWrapper.post(webUrl + "/grant-Incentives", grantIncentivesStatusBasedRequest, BaseResponseDTO.class);
  }

  @Override
  public CouponDemandIdUpdateResponse updateIncentiveForDemandMetaIdAndSupplyTripId(
      CouponUpdateDemandMetaIdAndSupplyTripIdRequest couponUpdateIncentiveForDemandID) {
    // Posts to mapping/update/quoteBased and parses the reply as CouponDemandIdUpdateResponse, the
    // same type updateIncentiveForDemandId returns.
    return HttpWrapper.post(webUrl + mapping + "/update/quoteBased", couponUpdateIncentiveForDemandID, CouponDemandIdUpdateResponse.class);
  }
}
