/*
 * Implements the payment-link client on top of an injected TransportService. registerWebServiceUrl
 * stores the endpoint root and credentials in instance fields and registers that root.
 * createPaymentLink and expirePaymentLink POST a request DTO, and checkStatus GETs with a
 * transaction id; each reads the reply as DortavikPaymentLinkResponseDto. All three take their
 * headers from the stored fields, so registration must come first.
 */
package com.dortavik.vyom.client.service.paymentlink.impl;

import com.dortavik.vyom.client.service.paymentlink.DortavikPaymentLinkClient;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class DortavikPaymentLinkClientImpl implements DortavikPaymentLinkClient {

  private static final Logger log = LoggerFactory.getLogger(DortavikPaymentLinkClientImpl.class);

  /**
   * Appended to the caller's service URL, and its trailing slash stays in webUrl, so create posts
   * to serviceUrl + "/api/dortavik/paymentlink//create".
   */
  private static final String BASE_URL = "/api/dortavik/paymentlink/";
  /**
   * Key passed both to registerService and to every executePost and executeGet call.
   */
  private static final String INITIALS = "api.dortavik.paymentlink";
  /**
   * Null until registerWebServiceUrl runs; each endpoint is built by concatenating a suffix onto
   * it.
   */
  private String webUrl;


  private String clientSource;

  private String password;

  /**
   * Field injection means this is set only when Spring manages the instance; an object made with
   * plain new leaves it null.
   */
  @Autowired
  private TransportService transportService;

  @Override
  public void registerWebServiceUrl(String serviceUrl, String clientSource, String password) {

    this.webUrl = serviceUrl + BASE_URL;

    this.clientSource = clientSource;
    this.password = password;

    // Registers the full root including BASE_URL, the same string that later prefixes each
    // endpoint.
    this.transportService.registerService(this.webUrl, INITIALS);

  }

  @Override
  public DortavikPaymentLinkResponseDto createPaymentLink(
          DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto, ClientEnum clientEnum, String clientPassword)
          throws TransportException {
    // Headers are rebuilt on every call, so a later re-registration changes the credentials sent
    // on the requests that follow.
    Map<String, String> headersMap = getHeadersMap();
    log.info("Request sent to create payment link: {}", dortavikPaymentLinkRequestDto);
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto =
            transportService
                    .executePost(webUrl + "/create", dortavikPaymentLinkRequestDto, headersMap,
                        DortavikPaymentLinkResponseDto.class, INITIALS);

    log.info("Response for loan creation: {}", dortavikPaymentLinkResponseDto);
    return dortavikPaymentLinkResponseDto;
  }

  @Override
  public DortavikPaymentLinkResponseDto expirePaymentLink(
          DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto, ClientEnum clientEnum, String clientPassword)
          throws TransportException {
    Map<String, String> headersMap = getHeadersMap();
    log.info("Request sent to create payment link: {}", dortavikPaymentLinkExpireRequestDto);
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto =
            transportService
                    .executePost(webUrl + "/expire", dortavikPaymentLinkExpireRequestDto, headersMap,
                        DortavikPaymentLinkResponseDto.class, INITIALS);

    log.info("Response for loan creation: {}", dortavikPaymentLinkResponseDto);
    return dortavikPaymentLinkResponseDto;
  }

  @Override
  public DortavikPaymentLinkResponseDto checkStatus(ClientEnum clientEnum, String clientTransactionId, String clientPassword)
          throws TransportException {
    Map<String, String> headersMap = getHeadersMap();
    Map<String, String> requestParams = new HashMap<>();
    // Status is fetched with GET, so the transaction id travels in executeGet's parameter map
    // under the key Client-Transaction-Id rather than in a body.
    requestParams.put("Client-Transaction-Id", clientTransactionId);

    log.info("Request sent to create payment link: clientId {}, transactionid: {}", clientEnum, clientTransactionId);
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto =
            transportService
                    .executeGet(webUrl + "/status", requestParams, headersMap,
                        DortavikPaymentLinkResponseDto.class, INITIALS);

    log.info("Response for loan creation: {}", dortavikPaymentLinkResponseDto);
    return dortavikPaymentLinkResponseDto;

  }


  /**
   * Returns a new map pairing header s with clientSource and pass with password. HashMap accepts
   * null values, so a call made before registration sends nulls instead of failing here.
   */
  private Map<String, String> getHeadersMap() {
    Map<String, String> headersMap = new HashMap<>(2);
    headersMap.put("s", this.clientSource);
    headersMap.put("pass", this.password);
    return headersMap;
  }

}
