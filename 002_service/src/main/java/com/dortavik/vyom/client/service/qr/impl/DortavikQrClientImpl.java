/*
 * Calls the QR endpoints of a remote service through TransportService: it creates a QR by a JSON
 * POST and checks a transaction's status by GET. registerWebServiceUrl must run first. It builds
 * webUrl from the base URL and the QR path, stores clientSource and password, and registers webUrl
 * under INITIALS, the key every later call passes. Both headers come from these registered fields,
 * so callers supply no client per request, and clientSource also prefixes the create logs.
 */
package com.dortavik.vyom.client.service.qr.impl;

import com.dortavik.vyom.client.service.qr.DortavikQrClient;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.dto.response.qr.DortavikQRResponseDto;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class DortavikQrClientImpl implements DortavikQrClient {

  private static final String BASE_URL = "/api/v1/qr";
  /**
   * Unlike BASE_URL in the payment-link client, this key has no trailing slash. It is used both at
   * registration and on each call, so those uses must stay identical.
   */
  private static final String INITIALS = "/api/v1/qr";

  private String webUrl;
  private String clientSource;
  private String password;

  @Autowired
  private TransportService transportService;

  @Override
  public void registerWebServiceUrl(String url, String clientSource, String password) {
    this.webUrl = url + BASE_URL;
    this.clientSource = clientSource;
    this.password = password;
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public DortavikQRResponseDto createQr(DortavikQRRequestDto dortavikQRRequestDto)
      throws TransportException {

    Map<String, String> headersMap = getHeadersMap();
    log.info("{} | Request sent to create QR: {}", clientSource, dortavikQRRequestDto);
    // The body is sent as JSON, and the response type is passed as a ParameterizedTypeReference
    // rather than a Class.
    DortavikQRResponseDto dortavikPaymentLinkResponseDto =
        transportService.executePostGeneric(
            this.webUrl + "/create",
            dortavikQRRequestDto,
            null,
            headersMap,
            new ParameterizedTypeReference<DortavikQRResponseDto>() {},
            Protocol.PROTOCOL_JSON,
            INITIALS);
    log.info("{} | Response QR creation api: {}", clientSource, dortavikPaymentLinkResponseDto);

    return dortavikPaymentLinkResponseDto;
  }

  @Override
  public DortavikQRResponseDto checkStatus(String clientTransactionId) throws TransportException {
    Map<String, String> headersMap = getHeadersMap();

    Map<String, String> requestParams = new HashMap<>();
    // The transaction id travels as the "Client-Transaction-Id" request parameter of the GET to
    // webUrl + "/status".
    requestParams.put("Client-Transaction-Id", clientTransactionId);
    log.info("Request sent to check status of QR: transactionid: {}", clientTransactionId);

    DortavikQRResponseDto dortavikQRResponseDto =
        transportService.executeGetGeneric(
            new ParameterizedTypeReference<DortavikQRResponseDto>() {},
            this.webUrl + "/status",
            requestParams,
            headersMap,
            INITIALS);
    log.info("Response for QR status check api: {}", dortavikQRResponseDto);
    return dortavikQRResponseDto;
  }

  /**
   * Both values are taken from registerWebServiceUrl, so they are null if it has not been called.
   */
  private Map<String, String> getHeadersMap() {
    Map<String, String> headersMap = new HashMap<>(2);
    headersMap.put("s", clientSource);
    headersMap.put("pass", password);
    return headersMap;
  }
}
