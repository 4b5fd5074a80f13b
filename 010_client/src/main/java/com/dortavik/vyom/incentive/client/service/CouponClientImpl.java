/*
 * Calls a remote coupon service over HTTP as a Spring-managed client. registerWebServiceUrl must
 * run before any request. It appends the coupon path to the given host URL, registers that URL
 * with the shared transport service, and creates the RestTemplate that the requests use.
 * Recommendation requests are sent as a POST body to the recommend path, and the reply is mapped
 * back into the response type.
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
import org.springframework.web.client.RestTemplate;

@Service
public class CouponClientImpl implements CouponClient {


  /**
   * This is joined to the host URL with no separator, so a host ending in '/' yields a doubled
   * slash before "api".
   */
  private static final String BASE_URL = "/api/coupon";
  private static final String INITIALS = "api.coupon";

  /**
   * This stays null until registration, and every request path is built by appending to it.
   */
  private String webUrl;

  @Autowired
  private TransportService transportService;

  /**
   * This is created only in registerWebServiceUrl, so a request sent before registration throws
   * NullPointerException.
   */
  private RestTemplate restTemplate;

  @Override
  public void registerWebServiceUrl(String url) {
    // Calling this again replaces the URL and the RestTemplate, and registers the new URL with the
    // transport service as well.
    this.webUrl = url + BASE_URL;
    transportService.registerService(webUrl, INITIALS);
    this.restTemplate = new RestTemplate();
  }

  @Override
  public CouponRecommendationResponse getCouponRecommendations(
      CouponRecommendationRequest couponRecommendationRequest) throws TransportException {
    // postForObject serializes the request as the body and binds the reply to
    // CouponRecommendationResponse. HTTP and I/O failures surface as RestTemplate's unchecked
    // RestClientException, not as the declared TransportException.
    return restTemplate.postForObject(webUrl + "/recommend", couponRecommendationRequest,
        CouponRecommendationResponse.class);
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
    Map<String, String> params = new HashMap<>();
    // The toString calls throw NullPointerException when demandId or supplierId is null. A null
    // couponId or phone number is simply stored as a null value.
    params.put("demandId", demandId.toString());
    params.put("couponId", couponId);
    params.put("supplierId", supplierId.toString());
    params.put("supplierPhoneNum", supplierPhoneNum);
    return null;
  }

  @Override
  public CouponDetailsView getCouponStatusByMetaId(
      Long demandMetaId, String couponId, Integer supplierId, String supplierPhoneNum)
      throws TransportException {

    Map<String, String> params = new HashMap<>();
    // As with the demand-id variant, a null demandMetaId or supplierId throws NullPointerException
    // here.
    params.put("demandMetaId", demandMetaId.toString());
    params.put("couponId", couponId);
    params.put("supplierId", supplierId.toString());
    params.put("supplierPhoneNum", supplierPhoneNum);

    return null;
  }
}
