/*
 * Wraps the payment-link endpoints of a remote service: creating and expiring a link by JSON POST,
 * and reading the status of one or several links by GET. Every public method follows the same
 * sequence: build a header map with getHeadersMap, log the request, call the inherited
 * transportService at baseUrl plus PAYMENT_LINK_API_PATH plus an operation suffix, then log the
 * response and return it unchanged. The baseUrl, transportService, source, password and secretKey
 * members come from RegisterWebClientImpl. The three crypto exceptions in each signature can arise
 * while the authentication headers are built.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.dortavik.vyom.payment.client.service.PaymentLinkClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
public class PaymentLinkClientImpl extends RegisterWebClientImpl implements PaymentLinkClient {

  private static final Logger log = LoggerFactory.getLogger(PaymentLinkClientImpl.class);

  /**
   * Shared prefix for all four endpoints; for example the create call goes to baseUrl +
   * "/api/v1/paymentlink/create" and the bulk status call to baseUrl +
   * "/api/v1/paymentlink/status/bulk".
   */
  private static final String PAYMENT_LINK_API_PATH = "/api/v1/paymentlink";

  /**
   * Passed as the last argument of every transport call in this class, so all four operations
   * share this value.
   */
  private static final String INITIALS = "api.paymentlink";

  @Override
  public DortavikPaymentLinkResponseDto createPaymentLink(
      DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto,
      ClientEnum clientEnum,
      String clientPassword)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);

    log.info("Request sent to create payment link: {}", dortavikPaymentLinkRequestDto);
    // The null third argument fills the slot where RazorPayCallbackClientImpl passes a parameter
    // map. The ParameterizedTypeReference subclass names the type the generic call decodes the
    // JSON reply into.
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto =
        transportService.executePostGeneric(
            baseUrl + PAYMENT_LINK_API_PATH + "/create",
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
      throws TransportException, BadPaddingException, InvalidKeyException,
          IllegalBlockSizeException {
    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);

    log.info("Request sent to expire payment link: {}", dortavikPaymentLinkExpireRequestDto);
    // Same call shape as createPaymentLink; only the "/expire" suffix and the request DTO differ,
    // and the reply decodes into the same response type.
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto =
        transportService.executePostGeneric(
            baseUrl + PAYMENT_LINK_API_PATH + "/expire",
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
      throws TransportException, BadPaddingException, InvalidKeyException,
          IllegalBlockSizeException {
    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);

    // The single id goes into the parameter map under "Client-Transaction-Id"; a null id is stored
    // as a null value, since HashMap allows one.
    Map<String, String> requestParams = new HashMap<>();
    requestParams.put("Client-Transaction-Id", clientTransactionId);

    log.info(
        "Request sent to check status of payment link clientEnumId {}, transactionid: {}",
        clientEnum,
        clientTransactionId);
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

  @Override
  public DortavikPaymentLinkBulkResponseDto checkBulkStatus(
      ClientEnum clientEnum, String clientTransactionIds, String clientPassword)
      throws TransportException, BadPaddingException, InvalidKeyException,
          IllegalBlockSizeException {
    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);

    Map<String, String> requestParams = new HashMap<>();
    // All ids go as one string under "Client-Transaction-Ids". The string is forwarded as given,
    // without splitting or validation.
    requestParams.put("Client-Transaction-Ids", clientTransactionIds);

    log.info(
        "Request sent to check bulk status of Payment links : clientEnumId {}, transactionids: {}",
        clientEnum,
        clientTransactionIds);
    // Unlike checkStatus, which passes a Class, this uses executeGetGeneric with a
    // ParameterizedTypeReference, and the type comes first in its argument list.
    DortavikPaymentLinkBulkResponseDto dortavikPaymentLinkBulkResponseDto =
        transportService.executeGetGeneric(
            new ParameterizedTypeReference<DortavikPaymentLinkBulkResponseDto>() {},
            baseUrl + PAYMENT_LINK_API_PATH + "/status/bulk",
            requestParams,
            headersMap,
            INITIALS);
    log.info("Response for bulk status check: {}", dortavikPaymentLinkBulkResponseDto);
    return dortavikPaymentLinkBulkResponseDto;
  }

  /**
   * Builds the headers for every payment-link call: the client's enum value under "s", its
   * password under "pass", then the authentication headers from HeaderUtils. A null clientEnum
   * throws NullPointerException here, before any request is sent.
   */
  private Map<String, String> getHeadersMap(ClientEnum clientEnum, String clientPassword)
      throws BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    Map<String, String> headersMap = new HashMap<>(2);
    headersMap.put("s", clientEnum.getValue());
    headersMap.put("pass", clientPassword);
    // Added last, so any "s" or "pass" entry from HeaderUtils would replace the client values. The
    // initial capacity of 2 is only a sizing hint, and the map grows to hold the extra entries.
    headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));
    return headersMap;
  }
}
