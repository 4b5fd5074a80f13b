/*
 * Calls the payment-link endpoints of a remote service through the shared TransportService. Links
 * are created and expired by POST, and the status of one link or many links is read by GET.
 * registerWebServiceUrl must run first: it builds webUrl from the given base URL plus the
 * payment-link path, keeps the password, and registers webUrl with the transport under INITIALS.
 * Each later call appends its own sub-path to webUrl and passes the same INITIALS key. Every
 * request carries headers that getHeadersMap builds for that call from the caller's ClientEnum,
 * and each request and response is logged at info level.
 */
package com.dortavik.vyom.client.service.paymentlink.impl;

import com.dortavik.vyom.client.service.paymentlink.DortavikPaymentLinkClient;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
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
public class DortavikPaymentLinkClientImpl implements DortavikPaymentLinkClient {

  private static final String BASE_URL = "/api/v1/paymentlink";
  /**
   * BASE_URL path with a trailing slash, used as the service key passed with every TransportService call,
   * so it must match the key given to registerService.
   */
  private static final String INITIALS = "/api/v1/paymentlink/";

  /**
   * Set only by registerWebServiceUrl; until it runs this is null, and string concatenation would
   * then give request URLs such as "null/create".
   */
  private String webUrl;
  private String clientSource;
  /**
   * Sent as the "pass" header on every request; it stays null if registration has not run.
   */
  private String password;

  @Autowired
  private TransportService transportService;

  @Override
  public void registerWebServiceUrl(String url, String clientSource, String password) {
    // For a base url X this gives webUrl "X/api/v1/paymentlink", so createPaymentLink posts to
    // "X/api/v1/paymentlink/create".
    this.webUrl = url + BASE_URL;
    this.clientSource = clientSource;
    this.password = password;
    // The key registered here is the same INITIALS that each execute call passes, which ties those
    // requests to this registration.
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public DortavikPaymentLinkResponseDto createPaymentLink(
      DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto, ClientEnum clientEnum)
      throws TransportException {

    Map<String, String> headersMap = getHeadersMap(clientEnum);
    log.info("Request sent to create payment link: {}", dortavikPaymentLinkRequestDto);
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto =
        transportService.executePost(
            this.webUrl + "/create",
            dortavikPaymentLinkRequestDto,
            headersMap,
            DortavikPaymentLinkResponseDto.class,
            INITIALS);
    log.info("Response payment link creation api: {}", dortavikPaymentLinkResponseDto);

    return dortavikPaymentLinkResponseDto;
  }

  @Override
  public DortavikPaymentLinkResponseDto expirePaymentLink(
      DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto, ClientEnum clientEnum)
      throws TransportException {

    Map<String, String> headersMap = getHeadersMap(clientEnum);
    log.info("Request sent to expire payment link: {}", dortavikPaymentLinkExpireRequestDto);
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto =
        transportService.executePost(
            this.webUrl + "/expire",
            dortavikPaymentLinkExpireRequestDto,
            headersMap,
            DortavikPaymentLinkResponseDto.class,
            INITIALS);
    log.info("Response for expire api: {}", dortavikPaymentLinkResponseDto);

    return dortavikPaymentLinkResponseDto;
  }

  @Override
  public DortavikPaymentLinkResponseDto checkStatus(ClientEnum clientEnum, String clientTransactionId)
      throws TransportException {
    Map<String, String> headersMap = getHeadersMap(clientEnum);

    Map<String, String> requestParams = new HashMap<>();
    // The single transaction id is sent as a request parameter named "Client-Transaction-Id", not
    // in the URL path.
    requestParams.put("Client-Transaction-Id", clientTransactionId);
    log.info(
        "Request sent to check status of  payment link: clientId {}, transactionid: {}",
        clientEnum,
        clientTransactionId);
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto =
        transportService.executeGet(
            this.webUrl + "/status",
            requestParams,
            headersMap,
            DortavikPaymentLinkResponseDto.class,
            INITIALS);
    log.info("Response for status check api: {}", dortavikPaymentLinkResponseDto);
    return dortavikPaymentLinkResponseDto;
  }

  @Override
  public DortavikPaymentLinkBulkResponseDto checkBulkStatus(
      ClientEnum clientEnum, List<String> clientTransactionIds) throws TransportException {
    Map<String, String> headersMap = getHeadersMap(clientEnum);

    Map<String, String> requestParams = new HashMap<>();
    // All ids are joined into one comma-separated parameter, so ["a","b","c"] becomes "a,b,c". An
    // empty list gives an empty string, and a null list makes String.join throw
    // NullPointerException before any request is sent.
    requestParams.put("Client-Transaction-Ids", String.join(",", clientTransactionIds));
    log.info(
        "Request sent to check bulk status of Payment links : clientId {}, transactionids: {}",
        clientEnum,
        clientTransactionIds);
    // The response type is given as an anonymous ParameterizedTypeReference subclass, which keeps
    // the full generic type at runtime, instead of the plain Class used by the other calls.
    DortavikPaymentLinkBulkResponseDto dortavikPaymentLinkBulkResponseDto =
        transportService.executeGetGeneric(
            new ParameterizedTypeReference<DortavikPaymentLinkBulkResponseDto>() {},
            this.webUrl + "/status/bulk",
            requestParams,
            headersMap,
            INITIALS);
    log.info("Response for bulk status check: {}", dortavikPaymentLinkBulkResponseDto);
    return dortavikPaymentLinkBulkResponseDto;
  }

  /**
   * Builds a new map on each call with the "s" and "pass" headers. A null clientEnum throws
   * NullPointerException on getValue.
   */
  private Map<String, String> getHeadersMap(ClientEnum clientEnum) {
    Map<String, String> headersMap = new HashMap<>(2);
    headersMap.put("s", clientEnum.getValue());
    headersMap.put("pass", password);
    return headersMap;
  }
}
