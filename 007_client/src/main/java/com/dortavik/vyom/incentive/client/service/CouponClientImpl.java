/*
 * Implements the coupon operations as HTTP calls against one base URL, webUrl, which
 * registerWebServiceUrl builds from the caller's root and shares with RegisterWebClientImpl.
 * Coupon POSTs go through the injected HttpClient with headers from getRequestHeaders. The two
 * status lookups are GETs that take a parameter map and send no headers. The IncentiveClient
 * methods post through HttpWrapper without those headers. Several paths are reached by both a
 * coupon and an incentive method, so the same endpoint is called both with and without
 * authentication headers. Every URL starts from webUrl, so registration must come before any call.
 */
package com.dortavik.vyom.incentive.client.service;

import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdBulkAllocateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdMappingCancellationRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdUpdateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandMetaIdBulkAllocateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandMetaIdMappingCancellationRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponEligibilityCheckRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponRecommendationRequest;
import com.dortavik.vyom.incentive.client.dto.request.EligibleCouponListRequest;
import com.dortavik.vyom.incentive.client.dto.request.GrantIncentivesStatusBasedRequest;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandIdBulkAllocateResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandIdMappingCancellationResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandIdUpdateResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandMetaIdBulkAllocateResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandMetaIdMappingCancellationResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponEligibilityCheckResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponInfoResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponListResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponRecommendationResponse;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.impl.RegisterWebClientImpl;
import com.dortavik.vyom.payment.client.service.web.HttpClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.enums.RequestSourceEnum;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;

/**
 * Spring-managed coupon client. All coupon POST calls send JSON bodies with authentication headers
 * built from the registered source, password and secret key.
 */
@Slf4j
@Service
public class CouponClientImpl extends RegisterWebClientImpl implements CouponClient, IncentiveClient {

  /**
   * Appended once at registration, so each endpoint below is relative to root + /api/coupon; a
   * root X yields X/api/coupon/recommend.
   */
  private static final String BASE_URL = "/api/coupon";

  /**
   * Null until registerWebServiceUrl runs; each later registration replaces it for every caller
   * sharing this bean.
   */
  private String webUrl;

  /**
   * Shared segment for the allocate, cancel and update paths; for example, webUrl +
   * /mapping/allocate/demandId.
   */
  private static final String mapping = "/mapping";

  /**
   * Field-injected after construction, so it is still null inside the constructor and usable only
   * once Spring has wired the bean.
   */
  @Autowired
  private HttpClient httpClient;

  /**
   * Spring supplies TransportService through this constructor, and it is handed straight to
   * RegisterWebClientImpl.
   */
  @Autowired
  public CouponClientImpl(final TransportService transportService) {
    super(transportService);
  }


  @Override
  public void registerWebServiceUrl(String url, RequestSourceEnum source, String password, String secretKey) {
    // No check strips an existing suffix: a root X gives X/api/coupon, but passing X/api/coupon
    // gives X/api/coupon/api/coupon.
    webUrl = url + BASE_URL;
    // The same prefixed URL is handed to the parent class, so both hold the same base.
    super.registerWebServiceUrl(webUrl, source, password, secretKey);
  }

  @Override
  public CouponRecommendationResponse getCouponRecommendations(
      final CouponRecommendationRequest couponRecommendationRequest)
      throws ServiceException {
    // Headers are rebuilt on every call from the current source, password and secretKey fields
    // rather than cached.
    return this.httpClient.post(webUrl + "/recommend", couponRecommendationRequest,
        CouponRecommendationResponse.class,
        getRequestHeaders());
  }

  @Override
  public CouponDemandIdBulkAllocateResponse allocateCouponForDemandIds(
      final CouponDemandIdBulkAllocateRequest couponDemandIdBulkAllocateRequest) throws ServiceException {
    // Same endpoint as allocateIncentiveForDemandIds, but this path adds authentication headers
    // and can throw ServiceException from header building.
    return this.httpClient.post(webUrl + mapping + "/allocate/demandId", couponDemandIdBulkAllocateRequest,
        CouponDemandIdBulkAllocateResponse.class, getRequestHeaders());
  }

  @Override
  public CouponDemandMetaIdBulkAllocateResponse allocateCouponForDemandMetaIds(
      final CouponDemandMetaIdBulkAllocateRequest couponDemandMetaIdBulkAllocateRequest) throws ServiceException {
    return this.httpClient.post(webUrl + mapping + "/allocate/demandMetaId", couponDemandMetaIdBulkAllocateRequest,
        CouponDemandMetaIdBulkAllocateResponse.class, getRequestHeaders());
  }

  @Override
  public CouponDemandIdMappingCancellationResponse cancelCouponMappingForDemandId(
      final CouponDemandIdMappingCancellationRequest couponDemandIdMappingCancellationRequest)
      throws ServiceException {
    return this.httpClient.post(webUrl + mapping + "/cancel/demandId", couponDemandIdMappingCancellationRequest,
        CouponDemandIdMappingCancellationResponse.class, getRequestHeaders());
  }

  @Override
  public CouponDemandMetaIdMappingCancellationResponse cancelCouponMappingForDemandMetaId(
      final CouponDemandMetaIdMappingCancellationRequest couponDemandMetaIdMappingCancellationRequest)
      throws ServiceException {
    return this.httpClient.post(webUrl + mapping + "/cancel/demandMetaId", couponDemandMetaIdMappingCancellationRequest,
        CouponDemandMetaIdMappingCancellationResponse.class, getRequestHeaders());
  }

  @Override
  public CouponInfoResponse getCouponStatus(final Long demandId, final String couponId, final Integer supplierId,
      final String supplierPhoneNum) {
    // This GET sends no headers from getRequestHeaders. HashMap accepts null values, so a null
    // argument is still put under its key rather than left out.
    Map<String, Object> params = new HashMap<>();
    params.put("demandId", demandId);
    params.put("couponId", couponId);
    params.put("supplierId", supplierId);
    params.put("supplierPhoneNum", supplierPhoneNum);
    return this.httpClient.get(webUrl + "/status", CouponInfoResponse.class, params);
  }

  @Override
  public CouponInfoResponse getCouponStatusByMetaId(final Long demandMetaId, final String couponId,
      final Integer supplierId, final String supplierPhoneNum, final String supplyTripId) {
    // Same as getCouponStatus but keyed by demandMetaId, with supplyTripId as a fifth parameter
    // and /status/metaId as the path.
    Map<String, Object> params = new HashMap<>();
    params.put("demandMetaId", demandMetaId);
    params.put("couponId", couponId);
    params.put("supplierId", supplierId);
    params.put("supplierPhoneNum", supplierPhoneNum);
    params.put("supplyTripId", supplyTripId);
    return this.httpClient.get(webUrl + "/status/metaId", CouponInfoResponse.class, params);
  }

  @Override
  public CouponDemandIdUpdateResponse updateIncentiveForDemandId(final CouponDemandIdUpdateRequest request)
      throws ServiceException {
    // Update shares the /mapping prefix with allocation and cancellation; this class has no
    // incentive-side counterpart for it.
    return this.httpClient.post(webUrl + mapping + "/update/demandId", request, CouponDemandIdUpdateResponse.class,
        getRequestHeaders());
  }

  @Override
  public BaseResponseDTO grantAllIncentivesBaseOnStatus(
      final GrantIncentivesStatusBasedRequest grantIncentivesStatusBasedRequest) throws ServiceException {
    return this.httpClient.post(webUrl + "/grant-Incentives", grantIncentivesStatusBasedRequest,
        BaseResponseDTO.class, getRequestHeaders());
  }

  // The incentive calls reach the same service under the registered URL, as JSON posts through
  // HttpWrapper.
  @Override
  public CouponListResponse getEligibleIncentives(final EligibleCouponListRequest eligibleCouponListRequest) {
    // Declares no ServiceException and passes no headers, unlike the coupon POSTs above.
    return HttpWrapper.post(webUrl + "/eligible", eligibleCouponListRequest, CouponListResponse.class);
  }

  @Override
  public CouponDemandIdBulkAllocateResponse allocateIncentiveForDemandIds(
      final CouponDemandIdBulkAllocateRequest couponDemandIdBulkAllocateRequest) {
    return HttpWrapper.post(webUrl + mapping + "/allocate/demandId", couponDemandIdBulkAllocateRequest,
        CouponDemandIdBulkAllocateResponse.class);
  }

  @Override
  public CouponDemandMetaIdBulkAllocateResponse allocateIncentiveForDemandMetaIds(
      final CouponDemandMetaIdBulkAllocateRequest couponDemandMetaIdBulkAllocateRequest) {
    return HttpWrapper.post(webUrl + mapping + "/allocate/demandMetaId", couponDemandMetaIdBulkAllocateRequest,
        CouponDemandMetaIdBulkAllocateResponse.class);
  }

  @Override
  public CouponDemandIdMappingCancellationResponse cancelIncentiveMappingForDemandId(
      final CouponDemandIdMappingCancellationRequest couponDemandIdMappingCancellationRequest) {
    // There is no incentive-side cancellation by demandMetaId; only
    // cancelCouponMappingForDemandMetaId reaches /mapping/cancel/demandMetaId.
    return HttpWrapper.post(webUrl + mapping + "/cancel/demandId", couponDemandIdMappingCancellationRequest,
        CouponDemandIdMappingCancellationResponse.class);
  }

  @Override
  public CouponEligibilityCheckResponse checkIncentiveEligibilityForDemandMetaId(
      final CouponEligibilityCheckRequest couponEligibilityCheckRequest) {
    // Eligibility is checked only by demandMetaId, on a path outside the /mapping segment.
    return HttpWrapper.post(webUrl + "/eligibility/demandMetaId", couponEligibilityCheckRequest,
        CouponEligibilityCheckResponse.class);
  }

  private HttpHeaders getRequestHeaders() throws ServiceException {
    // A ServiceException from here leaves every coupon POST before its request is sent, since the
    // headers are built as an argument ahead of the post call.
    HttpHeaders httpHeaders = HeaderUtils.getAuthenticationHttpHeaders(this.source, this.password, this.secretKey);
    // setContentType replaces any Content-Type that HeaderUtils set, so the body is always
    // declared as UTF-8 JSON.
    httpHeaders.setContentType(MediaType.APPLICATION_JSON_UTF8);
    return httpHeaders;
  }

}
