/*
 * Implements the payment-link client by turning each call into an HTTP request through the shared
 * TransportService. registerWebServiceUrl stores the base address and registers it under one key,
 * and every later call appends its own path to that address and passes the same key. Most calls
 * send the client value and password as headers built by getHeadersMap, while the callback call
 * sends a signature header and puts the client value in a query parameter. Each method logs the
 * request, makes one transport call, logs the decoded response and returns it unchanged.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.constants.HeaderAndParamConstants;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PaymentVerifyS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentVerifyS2SCompleteResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.dortavik.vyom.payment.client.service.PaymentLinkClient;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class PaymentLinkClientImpl implements PaymentLinkClient {
  /**
   * Appended to the registered host, so a host H gives endpoints such as
   * H/api/v1/paymentlink/create.
   */
  private static final String BASE_URL = "/api/v1/paymentlink";
  /**
   * Registration key passed to registerService and to every transport call, tying each request to
   * the registered service.
   */
  private static final String INITIALS = "api.paymentlink";

  @Autowired private TransportService transportService;
  /**
   * Set only by registerWebServiceUrl, so that method must run before any request is made.
   */
  private String webUrl;

  @Override
  public void registerWebServiceUrl(String url){
    this.webUrl = url + BASE_URL;
    this.transportService.registerService(this.webUrl, INITIALS);
  }

  @Override
  public DortavikPaymentLinkResponseDto createPaymentLink(
      DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto,
      ClientEnum clientEnum,
      String clientPassword)
      throws TransportException {
    // The headers carry the client value and password, the body is the request DTO itself, and no
    // query parameters are sent (null).
    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);

    log.info("Request sent to create payment link: {}", dortavikPaymentLinkRequestDto);
    // The anonymous type reference keeps the full response type at runtime so the JSON body is
    // decoded into the response DTO.
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto =
        transportService.executePostGeneric(
            webUrl + "/create",
            dortavikPaymentLinkRequestDto,
            null,
            headersMap,
            new ParameterizedTypeReference<DortavikPaymentLinkResponseDto>() {},
            Protocol.PROTOCOL_JSON,
            INITIALS);
    log.info("Response for payment link creation: {}", dortavikPaymentLinkResponseDto);
    return dortavikPaymentLinkResponseDto;
  }

  @Override
  public DortavikPaymentLinkResponseDto expirePaymentLink(
      DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto,
      ClientEnum clientEnum,
      String clientPassword)
      throws TransportException {
    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);

    log.info("Request sent to expire payment link: {}", dortavikPaymentLinkExpireRequestDto);
    // Same request shape as creation; only the path and the body DTO differ.
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto =
        transportService.executePostGeneric(
            webUrl + "/expire",
            dortavikPaymentLinkExpireRequestDto,
            null,
            headersMap,
            new ParameterizedTypeReference<DortavikPaymentLinkResponseDto>() {},
            Protocol.PROTOCOL_JSON,
            INITIALS);
    log.info("Response for payment link expiry: {}", dortavikPaymentLinkResponseDto);
    return dortavikPaymentLinkResponseDto;
  }

  @Override
  public DortavikPaymentLinkResponseDto checkStatus(
      ClientEnum clientEnum, String clientTransactionId, String clientPassword)
      throws TransportException {
    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);
    // The single transaction id is sent as a query parameter, while the credentials stay in the
    // headers.
    Map<String, String> requestParams = new HashMap<>();
    requestParams.put(HeaderAndParamConstants.CLIENT_TRANSACTION_ID, clientTransactionId);
    log.info(
        "Request sent to check status of payment link clientId {}, transactionid: {}",
        clientEnum,
        clientTransactionId);
    // Uses the Class-based GET, whose argument order differs from executeGetGeneric in the bulk
    // call: the URL comes first and the response class comes after the headers.
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto =
        transportService.executeGet(
            webUrl + "/status",
            requestParams,
            headersMap,
            DortavikPaymentLinkResponseDto.class,
            INITIALS);
    log.info("Response for status check: {}", dortavikPaymentLinkResponseDto);
    return dortavikPaymentLinkResponseDto;
  }

  @Override
  public DortavikPaymentLinkBulkResponseDto checkBulkStatus(
      ClientEnum clientEnum, List<String> clientTransactionIds, String clientPassword)
      throws TransportException {
    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);
    Map<String, String> requestParams = new HashMap<>();
    // The ids are joined with commas into one parameter, so [a1, b2] becomes a1,b2. An empty list
    // gives an empty value, and a null list throws NullPointerException.
    requestParams.put(
        HeaderAndParamConstants.CLIENT_TRANSACTION_IDS, String.join(",", clientTransactionIds));
    log.info(
        "Request sent to check bulk status of Payment links : clientId {}, transactionids: {}",
        clientEnum,
        clientTransactionIds);
    DortavikPaymentLinkBulkResponseDto dortavikPaymentLinkBulkResponseDto =
        transportService.executeGetGeneric(
            new ParameterizedTypeReference<DortavikPaymentLinkBulkResponseDto>() {},
            webUrl + "/status/bulk",
            requestParams,
            headersMap,
            INITIALS);
    log.info("Response for bulk status check: {}", dortavikPaymentLinkBulkResponseDto);
    return dortavikPaymentLinkBulkResponseDto;
  }

  @Override
  public PaymentVerifyS2SCompleteResponseDto processCallBack(
      PaymentVerifyS2SRequestDto paymentVerifyS2SRequestDto,
      String xRazorPaySignature,
      ClientEnum clientEnum)
      throws TransportException {
    // The signature is the only header here, and no password is sent with the callback.
    Map<String, String> headersMap = new HashMap<>();
    headersMap.put(HeaderAndParamConstants.X_Razorpay_Signature, xRazorPaySignature);

    Map<String, String> paramsMap = new HashMap<>();
    // The client value goes in query parameter s rather than in a header, so getHeadersMap is not
    // reused for this call.
    paramsMap.put(HeaderAndParamConstants.REQUEST_SOURCE, clientEnum.getValue());

    log.info("Request sent to process callback for payment link: {}", paymentVerifyS2SRequestDto);
    PaymentVerifyS2SCompleteResponseDto paymentVerifyS2SCompleteResponseDto =
        transportService.executePostGeneric(
            webUrl + "/s2sverify",
            paymentVerifyS2SRequestDto,
            paramsMap,
            headersMap,
            new ParameterizedTypeReference<PaymentVerifyS2SCompleteResponseDto>() {},
            Protocol.PROTOCOL_JSON,
            INITIALS);
    log.info("Response for callback is: {}", paymentVerifyS2SCompleteResponseDto);
    return paymentVerifyS2SCompleteResponseDto;
  }

  /**
   * Builds a fresh map on each call so requests never share header state, and sizes it for its two
   * entries. A null clientEnum throws NullPointerException at getValue.
   */
  private Map<String, String> getHeadersMap(ClientEnum clientEnum, String clientPassword) {
    Map<String, String> headersMap = new HashMap<>(2);
    headersMap.put(HeaderAndParamConstants.REQUEST_SOURCE, clientEnum.getValue());
    headersMap.put(HeaderAndParamConstants.PASS, clientPassword);
    return headersMap;
  }
}
