/*
 * Sends coupon requests to a remote service through the shared TransportService.
 * registerWebServiceUrl must run first, because it sets webUrl to the given base plus /api/coupon
 * and registers it. Each remote call then appends its own path to webUrl; before registration,
 * string concatenation makes those URLs start with the text null. Recommendations are fetched with
 * a POST of the request object, and the two status lookups are GETs with query parameters. Every
 * transport call passes the same INITIALS value used at registration.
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
import com.dortavik.vyom.incentive.client.dto.response.CouponDetailsView;
import com.dortavik.vyom.incentive.client.dto.response.CouponRecommendationResponse;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CouponClientImpl implements CouponClient {

  private static final String BASE_URL = "/api/coupon";

  private static final String INITIALS = "api.coupon";

  /**
   * Written only by registerWebServiceUrl, and each call overwrites it; a base of X gives
   * X/api/coupon.
   */
  private String webUrl;

  @Autowired private TransportService transportService;

  @Override
  public void registerWebServiceUrl(String url) {
    webUrl = url + BASE_URL;
    this.transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public CouponRecommendationResponse getCouponRecommendations(
      CouponRecommendationRequest couponRecommendationRequest) throws TransportException {
    // Posts the request object to webUrl/recommend; the cast relies on the transport returning an
    // instance of the class passed to it.
    return (CouponRecommendationResponse)
        this.transportService.executePost(
            webUrl + "/recommend",
            couponRecommendationRequest,
            null,
            CouponRecommendationResponse.class,
            INITIALS);
  }

  @Override
  public CouponDemandIdBulkAllocateResponse allocateCouponForDemandIds(
      CouponDemandIdBulkAllocateRequest couponDemandIdBulkAllocateRequest)
      throws TransportException {
    return null;
  }

  @Override
  public CouponDemandMetaIdBulkAllocateResponse allocateCouponForDemandMetaIds(
      CouponDemandMetaIdBulkAllocateRequest couponDemandMetaIdBulkAllocateRequest)
      throws TransportException {
    return null;
  }

  @Override
  public CouponDemandIdMappingCancellationResponse cancelCouponMappingForDemandId(
      CouponDemandIdMappingCancellationRequest couponDemandIdMappingCancellationRequest)
      throws TransportException {
    return null;
  }

  @Override
  public CouponDemandMetaIdMappingCancellationResponse cancelCouponMappingForDemandMetaId(
      CouponDemandMetaIdMappingCancellationRequest couponDemandMetaIdMappingCancellationRequest)
      throws TransportException {
    return null;
  }

  @Override
  public CouponDetailsView getCouponStatus(
      Long demandId, String couponId, Integer supplierId, String supplierPhoneNum)
      throws TransportException {
    // Each argument becomes a query parameter. demandId and supplierId go through toString, so a
    // null in either throws NullPointerException before any request is sent, while a null couponId
    // or supplierPhoneNum is stored in the map as it is.
    Map<String, String> params = new HashMap<>();
    params.put("demandId", demandId.toString());
    params.put("couponId", couponId);
    params.put("supplierId", supplierId.toString());
    params.put("supplierPhoneNum", supplierPhoneNum);
    return (CouponDetailsView)
        this.transportService.executeGet(
            webUrl + "/status", params, null, CouponDetailsView.class, INITIALS);
  }

  @Override
  public CouponDetailsView getCouponStatusByMetaId(
      Long demandMetaId, String couponId, Integer supplierId, String supplierPhoneNum)
      throws TransportException {
    // Builds the same parameters as getCouponStatus, keyed by demandMetaId instead and sent to
    // /status/metaId; a null demandMetaId or supplierId fails in the same way.
    Map<String, String> params = new HashMap<>();
    params.put("demandMetaId", demandMetaId.toString());
    params.put("couponId", couponId);
    params.put("supplierId", supplierId.toString());
    params.put("supplierPhoneNum", supplierPhoneNum);
    return (CouponDetailsView)
        this.transportService.executeGet(
            webUrl + "/status/metaId", params, null, CouponDetailsView.class, INITIALS);
  }
}
