package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.PaymentLinkClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

/** This class contains API's for Payment links. */
@Service
@Slf4j
public class PaymentLinkClientImpl extends RegisterWebClientImpl implements PaymentLinkClient {
  /**
   * Every payment link endpoint URL is built as baseUrl plus this prefix plus an operation suffix,
   * e.g. baseUrl + "/api/v1/paymentlink/status/bulk".
   */
  private static final String PAYMENT_LINK_API_PATH = "/api/v1/paymentlink";
  /**
   * Passed as the last argument of every transport call from this class, so all payment link
   * requests share it.
   */
  public static final String INITIALS = "api.paymentlink";

  /**
   * This method should be executed during create payment flow.
   *
   * @param dortavikPaymentLinkRequestDto
   * @param clientEnum
   * @param clientPassword
   * @return DortavikPaymentLinkResponseDto.
   * @throws TransportException (when error received from Server)
   * @throws ServiceException (when error during final response mapping)
   */
  @Override
  public DortavikPaymentLinkResponseDto createPaymentLink(
      DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto,
      ClientEnum clientEnum,
      String clientPassword)
      throws TransportException, ServiceException {

    // Headers are built before logging so a failing header step stops the call before anything is
    // sent.
    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);

    log.info("Request sent to create payment link: {}", dortavikPaymentLinkRequestDto);
    // The null argument is the query parameter map; this POST carries everything in the JSON body.
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto = transportService.executePostGeneric(
        baseUrl + PAYMENT_LINK_API_PATH + "/create",
        dortavikPaymentLinkRequestDto,
        null,
        headersMap,
        new ParameterizedTypeReference<DortavikPaymentLinkResponseDto>() {
        },
        Protocol.PROTOCOL_JSON,
        INITIALS);
    log.info("Response for payment link creation: {}", dortavikPaymentLinkResponseDto);
    return dortavikPaymentLinkResponseDto;
  }

  /**
   * This method should be executed during expire payment flow.
   *
   * @param dortavikPaymentLinkExpireRequestDto
   * @param clientEnum
   * @param clientPassword
   * @return DortavikPaymentLinkResponseDto.
   * @throws TransportException (when error received from Server)
   * @throws ServiceException (when error during final response mapping)
   */
  @Override
  public DortavikPaymentLinkResponseDto expirePaymentLink(
      DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto,
      ClientEnum clientEnum,
      String clientPassword)
      throws TransportException, ServiceException {

    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);

    log.info("Request sent to expire payment link: {}", dortavikPaymentLinkExpireRequestDto);
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto = transportService.executePostGeneric(
        baseUrl + PAYMENT_LINK_API_PATH + "/expire",
        dortavikPaymentLinkExpireRequestDto,
        null,
        headersMap,
        new ParameterizedTypeReference<DortavikPaymentLinkResponseDto>() {
        },
        Protocol.PROTOCOL_JSON,
        INITIALS);
    log.info("Response for payment link expiry: {}", dortavikPaymentLinkResponseDto);
    return dortavikPaymentLinkResponseDto;
  }

  /**
   * This method should be executed during fetch status flow.
   *
   * @param clientEnum
   * @param clientTransactionId
   * @param clientPassword
   * @return DortavikPaymentLinkResponseDto.
   * @throws TransportException (when error received from Server)
   * @throws ServiceException (when error during final response mapping)
   */
  @Override
  public DortavikPaymentLinkResponseDto checkStatus(
      ClientEnum clientEnum, String clientTransactionId, String clientPassword)
      throws TransportException, ServiceException {

    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);

    Map<String, String> requestParams = new HashMap<>();
    // The transaction id goes in the parameter map handed to executeGet, under the key
    // "Client-Transaction-Id".
    requestParams.put("Client-Transaction-Id", clientTransactionId);

    log.info(
        "Request sent to check status of payment link clientEnumId {}, transactionid: {}",
        clientEnum,
        clientTransactionId);
    // Uses the Class-based executeGet, unlike the bulk call, which needs a
    // ParameterizedTypeReference.
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto =
        transportService.executeGet(
            baseUrl + PAYMENT_LINK_API_PATH + "/status",
            requestParams,
            headersMap,
            DortavikPaymentLinkResponseDto.class,
            INITIALS);
    log.info("Response for status check: {}", dortavikPaymentLinkResponseDto);
    return dortavikPaymentLinkResponseDto;
  }

  /**
   * This method is used for fetching payment links status in bulk
   *
   * @param clientEnum
   * @param clientTransactionIds
   * @param clientPassword
   * @return DortavikPaymentLinkBulkResponseDto
   * @throws TransportException
   * @throws ServiceException
   */
  @Override
  public DortavikPaymentLinkBulkResponseDto checkBulkStatus(
      ClientEnum clientEnum, String clientTransactionIds, String clientPassword)
      throws TransportException, ServiceException {

    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);

    Map<String, String> requestParams = new HashMap<>();
    // All ids go as one string under "Client-Transaction-Ids"; this method does not split or join
    // them, so the caller must already use the format the server expects.
    requestParams.put("Client-Transaction-Ids", clientTransactionIds);

    log.info(
        "Request sent to check bulk status of Payment links : clientEnumId {}, transactionids: {}",
        clientEnum,
        clientTransactionIds);
    DortavikPaymentLinkBulkResponseDto dortavikPaymentLinkBulkResponseDto =
        transportService.executeGetGeneric(
            new ParameterizedTypeReference<DortavikPaymentLinkBulkResponseDto>() {
            },
            baseUrl + PAYMENT_LINK_API_PATH + "/status/bulk",
            requestParams,
            headersMap,
            INITIALS);
    log.info("Response for bulk status check: {}", dortavikPaymentLinkBulkResponseDto);
    return dortavikPaymentLinkBulkResponseDto;
  }

  /**
   * This method should be executed during fetch status refresh flow.
   *
   * @param clientEnum
   * @param clientTransactionId
   * @param clientPassword
   * @return DortavikPaymentLinkResponseDto.
   * @throws TransportException (when error received from Server)
   * @throws ServiceException (when error during final response mapping)
   */
  @Override
  public DortavikPaymentLinkResponseDto refreshStatusFromSource(
      ClientEnum clientEnum, String clientTransactionId, String clientPassword)
      throws TransportException, ServiceException {

    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);

    Map<String, String> requestParams = new HashMap<>();
    // Same parameter key as checkStatus; only the "/status/refresh" path differs.
    requestParams.put("Client-Transaction-Id", clientTransactionId);

    log.info(
        "Request sent to refresh payment link status from source; clientEnumId {}, transactionId: {}",
        clientEnum,
        clientTransactionId);
    DortavikPaymentLinkResponseDto response =
        transportService.executeGet(
            baseUrl + PAYMENT_LINK_API_PATH + "/status/refresh",
            requestParams,
            headersMap,
            DortavikPaymentLinkResponseDto.class,
            INITIALS);
    log.info("Response for payment link status refresh: {}", response);
    return response;
  }

  /**
   * Builds headers for one call: client identity under "s", the client password under "pass", then
   * the shared authentication headers. putAll runs last, so any key it shares overwrites the first
   * two. The initial capacity of 2 is only a sizing hint; the map grows past it.
   */
  private Map<String, String> getHeadersMap(ClientEnum clientEnum, String clientPassword)
      throws ServiceException {
    // A fresh map per call keeps one client's credentials out of another request.
    Map<String, String> headersMap = new HashMap<>(2);
    headersMap.put("s", clientEnum.getValue());
    headersMap.put("pass", clientPassword);
    headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));
    return headersMap;
  }
}
