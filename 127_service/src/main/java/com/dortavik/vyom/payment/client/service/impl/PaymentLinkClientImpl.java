/*
 * Calls a remote payment-link service through the shared TransportService. registerWebServiceUrl
 * builds the base URL under /api/v1/paymentlink, registers it under the api.paymentlink key, and
 * stores the client source and password that every later call sends as headers. Create and expire
 * post their DTO to /create and /expire, while status issues a GET to /status with request
 * parameters. All three decode the reply into the same response DTO and log both the request and
 * the response.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.dortavik.vyom.payment.client.service.PaymentLinkClient;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class PaymentLinkClientImpl implements PaymentLinkClient {

  /**
   * Appended to the registered url, so url X yields X/api/v1/paymentlink, and the operation
   * suffixes go after that.
   */
  private static final String BASE_URL = "/api/v1/paymentlink";

  private static final String INITIALS = "api.paymentlink";

  /**
   * Set only by registerWebServiceUrl, so one instance of this service keeps one target, and a
   * second registration replaces the first for every caller.
   */
  private String webUrl;

  @Autowired
  private TransportService transportService;

  private String clientSource;
  private String password;

  @Override
  public void registerWebServiceUrl(String url, ClientEnum clientEnum, String password) {
    this.webUrl = url + BASE_URL;
    // The same INITIALS key is passed to every later executePost and executeGet call.
    transportService.registerService(this.webUrl, INITIALS);
    this.clientSource = clientEnum.getValue();
    this.password = password;
  }

  @Override
  public DortavikPaymentLinkResponseDto createPaymentLink(DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto)
      throws TransportException {

    Map<String, String> headersMap = getHeadersMap();
    log.info("Request sent to create payment link: {}", dortavikPaymentLinkRequestDto);
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto = transportService
        .executePost(this.webUrl + "/create", dortavikPaymentLinkRequestDto, headersMap, DortavikPaymentLinkResponseDto.class,
            INITIALS);

    log.info("Response for loan creation: {}", dortavikPaymentLinkResponseDto);
    return dortavikPaymentLinkResponseDto;
  }

  @Override public DortavikPaymentLinkResponseDto expirePaymentLink(
      DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto) throws TransportException {
    Map<String, String> headersMap = getHeadersMap();
    log.info("Request sent to create payment link: {}", dortavikPaymentLinkExpireRequestDto);
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto = transportService
        .executePost(this.webUrl + "/expire", dortavikPaymentLinkExpireRequestDto, headersMap, DortavikPaymentLinkResponseDto.class,
            INITIALS);

    log.info("Response for loan creation: {}", dortavikPaymentLinkResponseDto);
    return dortavikPaymentLinkResponseDto;
  }

  @Override public DortavikPaymentLinkResponseDto checkStatus(ClientEnum clientEnum, String clientTransactionId)
      throws TransportException {
    // The status query carries the ClientEnum argument as the s parameter, which can differ from
    // the registered client source sent in the s header.
    Map<String, String> headersMap = getHeadersMap();
    Map<String, String> requestParams = new HashMap<>();
    requestParams.put("s", clientEnum.getValue());
    requestParams.put("Client-Transaction-Id", clientTransactionId);
    log.info("Request sent to create payment link: clientEnum {}, transactionid: {}", clientEnum, clientTransactionId);
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto = transportService
        .executeGet(this.webUrl + "/status", requestParams, headersMap, DortavikPaymentLinkResponseDto.class,
            INITIALS);

    log.info("Response for loan creation: {}", dortavikPaymentLinkResponseDto);
    return dortavikPaymentLinkResponseDto;
  }

  private Map<String, String> getHeadersMap() {
    // A fresh map is built on each call, so no two requests share header state, and the capacity
    // of 2 matches the two entries.
    Map<String, String> headersMap = new HashMap<>(2);
    headersMap.put("s", this.clientSource);
    headersMap.put("pass", this.password);
    return headersMap;
  }
}
