/*
 * Implements CouponClient as a thin HTTP client for the coupon service. Every call builds a path
 * under one stored base URL and hands the request to HttpWrapper. The recommendation, allocation
 * and cancellation calls POST their request object as JSON and map the reply onto the matching
 * response class. The two status lookups send GET requests whose arguments become query
 * parameters. registerWebServiceUrl must run first, because every method reads the webUrl it sets.
 */
package com.dortavik.vyom.incentive.client.service;

import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdBulkAllocateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdMappingCancellationRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandMetaIdBulkAllocateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandMetaIdMappingCancellationRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponRecommendationRequest;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandIdBulkAllocateResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandIdMappingCancellationResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandMetaIdBulkAllocateResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandMetaIdMappingCancellationResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponInfoResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponRecommendationResponse;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

@Slf4j
@Service
public class CouponClientImpl implements CouponClient {
  private static final String BASE_URL = "/api/coupon";
  private static final String mapping = "/mapping";
  /**
   * Only registerWebServiceUrl sets this, and every request method reads it, so registering again
   * redirects all later calls.
   */
  private String webUrl;

  @Override
  public void registerWebServiceUrl(String url) {
    // BASE_URL is appended once, here. For a registered root U, allocation by demand id posts to U
    // + "/api/coupon/mapping/allocate/demandId", so U should not end with a slash.
    webUrl = url + BASE_URL;
  }

  @Override
  public CouponRecommendationResponse getCouponRecommendations(CouponRecommendationRequest couponRecommendationRequest) {
    // The reply body is mapped onto the response class and returned as it is. An error status
    // comes out as a RestTemplate exception rather than a response object.
    return HttpWrapper.post(webUrl+"/recommend",couponRecommendationRequest,CouponRecommendationResponse.class);
  }

  @Override
  public CouponDemandIdBulkAllocateResponse allocateCouponForDemandIds(CouponDemandIdBulkAllocateRequest couponDemandIdBulkAllocateRequest) {
    // The four allocation and cancellation endpoints share the mapping segment. They differ only
    // in the action (allocate or cancel) and the key type (demandId or demandMetaId).
    return HttpWrapper.post(webUrl+mapping+"/allocate/demandId",couponDemandIdBulkAllocateRequest,CouponDemandIdBulkAllocateResponse.class);
  }

  @Override
  public CouponDemandMetaIdBulkAllocateResponse allocateCouponForDemandMetaIds(CouponDemandMetaIdBulkAllocateRequest couponDemandMetaIdBulkAllocateRequest) {
    return HttpWrapper.post(webUrl+mapping+"/allocate/demandMetaId",couponDemandMetaIdBulkAllocateRequest,CouponDemandMetaIdBulkAllocateResponse.class);
  }

  @Override
  public CouponDemandIdMappingCancellationResponse cancelCouponMappingForDemandId(CouponDemandIdMappingCancellationRequest couponDemandIdMappingCancellationRequest) {
    return HttpWrapper.post(webUrl+mapping+"/cancel/demandId",couponDemandIdMappingCancellationRequest,CouponDemandIdMappingCancellationResponse.class);
  }

  @Override
  public CouponDemandMetaIdMappingCancellationResponse cancelCouponMappingForDemandMetaId(CouponDemandMetaIdMappingCancellationRequest couponDemandMetaIdMappingCancellationRequest) {
    return HttpWrapper.post(webUrl+mapping+"/cancel/demandMetaId",couponDemandMetaIdMappingCancellationRequest,CouponDemandMetaIdMappingCancellationResponse.class);
  }

  @Override
  public CouponInfoResponse getCouponStatus(Long demandId, String couponId, Integer supplierId, String supplierPhoneNum) {
    // Each argument becomes one query parameter with the same name. HashMap fixes no iteration
    // order, so the parameters can appear in any order in the query string.
    Map<String, Object> params = new HashMap<>();
    params.put("demandId", demandId);
    params.put("couponId", couponId);
    params.put("supplierId", supplierId);
    params.put("supplierPhoneNum", supplierPhoneNum);
    return HttpWrapper.get(webUrl + "/status", CouponInfoResponse.class, params);
  }

  @Override
  public CouponInfoResponse getCouponStatusByMetaId(Long demandMetaId, String couponId, Integer supplierId, String supplierPhoneNum) {
    // The same lookup as getCouponStatus, but keyed by demandMetaId and sent to the /status/metaId
    // path.
    Map<String, Object> params = new HashMap<>();
    params.put("demandMetaId", demandMetaId);
    params.put("couponId", couponId);
    params.put("supplierId", supplierId);
    params.put("supplierPhoneNum", supplierPhoneNum);
    return HttpWrapper.get(webUrl + "/status/metaId", CouponInfoResponse.class, params);
  }
}
