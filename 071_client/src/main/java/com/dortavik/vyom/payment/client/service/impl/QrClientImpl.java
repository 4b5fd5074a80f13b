/*
 * Calls a remote QR service over HTTP through the inherited transportService, using paths under
 * baseUrl plus /api/v1/qr. Every operation first builds the same headers from the client enum, the
 * caller's password and authentication headers made from the inherited source, password and
 * secretKey fields. It then logs the request, makes the call, logs the deserialized response and
 * returns it. Create and cancel send JSON POST bodies, while status is a GET that carries the
 * transaction id in a parameter map.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRCancelRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.dto.response.qr.DortavikQRResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.QrClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class QrClientImpl extends RegisterWebClientImpl implements QrClient {

  /**
   * Each operation appends its own suffix, so create posts to baseUrl + "/api/v1/qr/create".
   */
  private static final String QR_API_PATH = "/api/v1/qr";

  /**
   * Passed as the last argument to every transport call made by this class.
   */
  public static final String INITIALS = "api.qr";

  @Override
  public DortavikQRResponseDto createQr(DortavikQRRequestDto dortavikQRRequestDto, ClientEnum clientEnum,
      String clientPassword) throws TransportException, ServiceException {
    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);
    log.info("Request sent to create QR: {}", dortavikQRRequestDto);
    // The empty anonymous ParameterizedTypeReference subclass keeps the DortavikQRResponseDto type
    // available at runtime so the transport can deserialize into it.
    DortavikQRResponseDto dortavikQRResponseDto = transportService
        .executePostGeneric(baseUrl + QR_API_PATH + "/create", dortavikQRRequestDto, null, headersMap,
            new ParameterizedTypeReference<DortavikQRResponseDto>() {
            }, Protocol.PROTOCOL_JSON, INITIALS);
    log.info("Response for QR creation: {}", dortavikQRResponseDto);
    return dortavikQRResponseDto;
  }

  @Override
  public DortavikQRResponseDto checkStatus(ClientEnum clientEnum, String clientTransactionId,
      String clientPassword) throws TransportException, ServiceException {
    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);
    Map<String, String> requestParams = new HashMap<>();
    // The id goes into the parameter map rather than the header map.
    requestParams.put("Client-Transaction-Id", clientTransactionId);
    log.info("Request sent to check status of QR; clientEnumId {}, transactionid: {}", clientEnum,
        clientTransactionId);
    // Argument order differs from executePostGeneric: the type reference comes first and no
    // protocol is passed.
    DortavikQRResponseDto dortavikQRResponseDto = transportService.executeGetGeneric(
        new ParameterizedTypeReference<DortavikQRResponseDto>() {
        }, baseUrl + QR_API_PATH + "/status", requestParams, headersMap,
        INITIALS);
    log.info("Response for QR status check: {}", dortavikQRResponseDto);
    return dortavikQRResponseDto;
  }

  @Override
  public DortavikQRResponseDto cancelQr(DortavikQRCancelRequestDto qrCancelRequestDto,
      ClientEnum clientEnum, String clientPassword) throws TransportException, ServiceException {
    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);
    log.info("Sending request to cancel QR clientEnumId {}, request: {}", clientEnum,
        qrCancelRequestDto);
    // Same call shape as createQr; only the path suffix and the body differ.
    DortavikQRResponseDto dortavikQRResponseDto = transportService
        .executePostGeneric(baseUrl + QR_API_PATH + "/cancel", qrCancelRequestDto, null, headersMap,
            new ParameterizedTypeReference<DortavikQRResponseDto>() {
            }, Protocol.PROTOCOL_JSON, INITIALS);
    log.info("Response for cancel QR: {}", dortavikQRResponseDto);
    return dortavikQRResponseDto;
  }

  /**
   * Both the "s" and "pass" entries are caller-specific, and a null clientEnum fails with a
   * NullPointerException when getValue is called.
   */
  private Map<String, String> getHeadersMap(ClientEnum clientEnum, String clientPassword)
      throws ServiceException {
    // The initial capacity of 2 is only a hint; the map grows when the authentication headers are
    // added.
    Map<String, String> headersMap = new HashMap<>(2);
    headersMap.put("s", clientEnum.getValue());
    headersMap.put("pass", clientPassword);
    // These are added last, so any authentication header with the key "s" or "pass" replaces the
    // value put above.
    headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));
    return headersMap;
  }
}
