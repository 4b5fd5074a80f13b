/*
 * Payment-link client that turns each interface call into one HTTP request through the inherited
 * transportService. Every method builds headers from the ClientEnum and the stored password, logs
 * the request, and calls the transport with webUrl plus an endpoint suffix and BASE_PATH. It then
 * logs the response and returns it unchanged. Creation and expiry send DTOs as POST bodies, while
 * status lookups put transaction ids in a request-parameter map. TransportException from the
 * transport reaches the caller without handling.
 */
package com.dortavik.vyom.client.service.paymentlink.impl;

import com.dortavik.vyom.client.service.AbstractDortavikApiClient;
import com.dortavik.vyom.client.service.paymentlink.DortavikPaymentLinkClient;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class DortavikPaymentLinkClientImpl extends AbstractDortavikApiClient
    implements DortavikPaymentLinkClient {

  /**
   * Appended to the registered base URL at registration, and also passed as the last argument of
   * every transport call here, matching the value given to registerService.
   */
  private static final String BASE_PATH = "/api/v1/paymentlink/";

  @Override
  protected String getBasePath() {
    return BASE_PATH;
  }

  @Override
  public DortavikPaymentLinkResponseDto createPaymentLink(
      DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto, ClientEnum clientEnum)
      throws TransportException {
    Map<String, String> headersMap = getHeadersMap(clientEnum);
    log.info("Request sent to create payment link: {}", dortavikPaymentLinkRequestDto);
    // POSTs the request DTO as the body to webUrl plus /create and maps the reply onto
    // DortavikPaymentLinkResponseDto.
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto =
        transportService.executePost(
            webUrl + "/create",
            dortavikPaymentLinkRequestDto,
            headersMap,
            DortavikPaymentLinkResponseDto.class,
            BASE_PATH);
    log.info("Response payment link creation api: {}", dortavikPaymentLinkResponseDto);
    return dortavikPaymentLinkResponseDto;
  }

  @Override
  public DortavikPaymentLinkResponseDto expirePaymentLink(
      DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto, ClientEnum clientEnum)
      throws TransportException {
    Map<String, String> headersMap = getHeadersMap(clientEnum);
    log.info("Request sent to expire payment link: {}", dortavikPaymentLinkExpireRequestDto);
    // Same shape as creation, but against the /expire endpoint with the expire DTO as the body.
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto =
        transportService.executePost(
            webUrl + "/expire",
            dortavikPaymentLinkExpireRequestDto,
            headersMap,
            DortavikPaymentLinkResponseDto.class,
            BASE_PATH);
    log.info("Response for expire api: {}", dortavikPaymentLinkResponseDto);
    return dortavikPaymentLinkResponseDto;
  }

  @Override
  public DortavikPaymentLinkResponseDto checkStatus(ClientEnum clientEnum, String clientTransactionId)
      throws TransportException {
    Map<String, String> headersMap = getHeadersMap(clientEnum);
    Map<String, String> requestParams = new HashMap<>();
    // The id goes in the parameter map of a GET rather than in a body; a null id is still put into
    // the map, because HashMap accepts null values.
    requestParams.put("Client-Transaction-Id", clientTransactionId);
    log.info(
        "Request sent to check status of  payment link: clientId {}, transactionid: {}",
        clientEnum,
        clientTransactionId);
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto =
        transportService.executeGet(
            webUrl + "/status",
            requestParams,
            headersMap,
            DortavikPaymentLinkResponseDto.class,
            BASE_PATH);
    log.info("Response for status check api: {}", dortavikPaymentLinkResponseDto);
    return dortavikPaymentLinkResponseDto;
  }

  @Override
  public DortavikPaymentLinkBulkResponseDto checkBulkStatus(
      ClientEnum clientEnum, List<String> clientTransactionIds) throws TransportException {
    Map<String, String> headersMap = getHeadersMap(clientEnum);
    Map<String, String> requestParams = new HashMap<>();
    // Joins the ids with commas into one parameter, so [a, b, c] becomes a,b,c and an empty list
    // yields an empty string; a null list makes String.join throw NullPointerException before any
    // request is sent.
    requestParams.put("Client-Transaction-Ids", String.join(",", clientTransactionIds));
    log.info(
        "Request sent to check bulk status of Payment links : clientId {}, transactionids: {}",
        clientEnum,
        clientTransactionIds);
    // The anonymous ParameterizedTypeReference subclass keeps the response type available at
    // runtime for executeGetGeneric, which takes the type first and the URL second.
    DortavikPaymentLinkBulkResponseDto dortavikPaymentLinkBulkResponseDto =
        transportService.executeGetGeneric(
            new ParameterizedTypeReference<DortavikPaymentLinkBulkResponseDto>() {},
            webUrl + "/status/bulk",
            requestParams,
            headersMap,
            BASE_PATH);
    log.info("Response for bulk status check: {}", dortavikPaymentLinkBulkResponseDto);
    return dortavikPaymentLinkBulkResponseDto;
  }

  @Override
  public DortavikPaymentLinkResponseDto refreshStatusFromSource(
      ClientEnum clientEnum, String clientTransactionId) throws TransportException {
    Map<String, String> headersMap = getHeadersMap(clientEnum);
    Map<String, String> requestParams = new HashMap<>();
    requestParams.put("Client-Transaction-Id", clientTransactionId);
    log.info(
        "Request sent to refresh payment link status from source: clientId {}, transactionId: {}",
        clientEnum,
        clientTransactionId);
    // A POST with no body: the second argument is null and the id travels in the parameter map,
    // with the reply decoded as JSON into the response DTO.
    DortavikPaymentLinkResponseDto response =
        transportService.executePostGeneric(
            webUrl + "/status/refresh",
            null,
            requestParams,
            headersMap,
            new ParameterizedTypeReference<DortavikPaymentLinkResponseDto>() {},
            Protocol.PROTOCOL_JSON,
            BASE_PATH);
    log.info("Response for payment link status refresh api: {}", response);
    return response;
  }
}
