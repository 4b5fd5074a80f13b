package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRCancelRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.QRBulkStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.dto.response.qr.BulkDortavikQrResponseDto;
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

/** This class contains API's for QR codes. */
@Service
@Slf4j
public class QrClientImpl extends RegisterWebClientImpl implements QrClient {
  /**
   * Every QR endpoint URL is built as baseUrl plus this prefix plus an operation suffix, e.g.
   * baseUrl + "/api/v1/qr/status".
   */
  private static final String QR_API_PATH = "/api/v1/qr";
  /**
   * Passed as the last argument of every transport call from this class, so all QR requests share
   * it.
   */
  public static final String INITIALS = "api.qr";

  /**
   * This method should be executed during create QR flow.
   *
   * @param dortavikQRRequestDto
   * @param clientEnum
   * @param clientPassword
   * @return DortavikQRResponseDto.
   * @throws TransportException (when error received from Server)
   * @throws ServiceException (when error during final response mapping)
   */
  @Override
  public DortavikQRResponseDto createQr(
      DortavikQRRequestDto dortavikQRRequestDto, ClientEnum clientEnum, String clientPassword)
      throws TransportException, ServiceException {

    // Headers are built before logging so a failing header step stops the call before anything is
    // sent.
    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);

    log.info("Request sent to create QR: {}", dortavikQRRequestDto);
    DortavikQRResponseDto dortavikQRResponseDto = transportService.executePostGeneric(
        baseUrl + QR_API_PATH + "/create",
        dortavikQRRequestDto,
        null,
        headersMap,
        new ParameterizedTypeReference<DortavikQRResponseDto>() {
        },
        Protocol.PROTOCOL_JSON,
        INITIALS);
    log.info("Response for QR creation: {}", dortavikQRResponseDto);
    return dortavikQRResponseDto;
  }

  /**
   * This method should be executed during fetch status flow.
   *
   * @param clientEnum
   * @param clientTransactionId
   * @param clientPassword
   * @return DortavikQRResponseDto.
   * @throws TransportException (when error received from Server)
   * @throws ServiceException (when error during final response mapping)
   */
  @Override
  public DortavikQRResponseDto fetchStatus(
      ClientEnum clientEnum, String clientTransactionId, String clientPassword)
      throws TransportException, ServiceException {

    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);

    Map<String, String> requestParams = new HashMap<>();
    requestParams.put("Client-Transaction-Id", clientTransactionId);

    log.info(
        "Request sent to fetch status of QR; clientEnumId {}, transactionid: {}",
        clientEnum,
        clientTransactionId);
    // Unlike the payment link single status call, this one uses the generic GET with a
    // ParameterizedTypeReference.
    DortavikQRResponseDto dortavikQRResponseDto =
        transportService.executeGetGeneric(
            new ParameterizedTypeReference<DortavikQRResponseDto>() {
            },
            baseUrl + QR_API_PATH + "/status",
            requestParams,
            headersMap,
            INITIALS);
    log.info("Response for QR status fetch: {}", dortavikQRResponseDto);
    return dortavikQRResponseDto;
  }

  /**
   * This method should be executed during bulk fetching status flow.
   *
   * @param request
   * @param clientEnum
   * @param clientPassword
   * @return BulkDortavikQrResponseDto QRStatuses
   * @throws TransportException (when error received from Server)
   * @throws ServiceException (when error during final response mapping)
   */
  @Override
  public BulkDortavikQrResponseDto fetchStatusBulk(QRBulkStatusRequestDto request, ClientEnum clientEnum,
      String clientPassword) throws TransportException, ServiceException {
    // Bulk status goes out as a POST with the ids in the JSON body, not as a query parameter as in
    // the payment link bulk call.
    log.info("Request sent to fetch status of bulk QR; clientEnumId {}, request: {}", clientEnum, request);
    // The null argument is the query parameter map; headers are built inline, so a header failure
    // throws before the POST is made.
    BulkDortavikQrResponseDto bulkDortavikQRResponseDto = transportService.executePostGeneric(
        baseUrl + QR_API_PATH + "/status/bulk",
        request,
        null,
        getHeadersMap(clientEnum, clientPassword),
        new ParameterizedTypeReference<BulkDortavikQrResponseDto>() {
        },
        Protocol.PROTOCOL_JSON,
        INITIALS);
    log.info("Response for bulk QR status fetch: {}", bulkDortavikQRResponseDto);
    return bulkDortavikQRResponseDto;
  }

  /**
   * This method should be executed during fetch status refresh flow.
   *
   * @param clientEnum
   * @param clientTransactionId
   * @param clientPassword
   * @return DortavikQRResponseDto.
   * @throws TransportException (when error received from Server)
   * @throws ServiceException (when error during final response mapping)
   */
  @Override
  public DortavikQRResponseDto refreshStatusFromSource(
      ClientEnum clientEnum, String clientTransactionId, String clientPassword)
      throws TransportException, ServiceException {

    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);

    Map<String, String> requestParams = new HashMap<>();
    // Same parameter key as fetchStatus; only the "/status/refresh" path differs.
    requestParams.put("Client-Transaction-Id", clientTransactionId);

    log.info(
        "Request sent to refresh QR status from source; clientEnumId {}, transactionId: {}",
        clientEnum,
        clientTransactionId);
    DortavikQRResponseDto response =
        transportService.executeGetGeneric(
            new ParameterizedTypeReference<DortavikQRResponseDto>() {
            },
            baseUrl + QR_API_PATH + "/status/refresh",
            requestParams,
            headersMap,
            INITIALS);
    log.info("Response for QR status refresh: {}", response);
    return response;
  }

  @Override
  public DortavikQRResponseDto cancelQr(
      DortavikQRCancelRequestDto qrCancelRequestDto, ClientEnum clientEnum, String clientPassword)
      throws TransportException, ServiceException {
    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);
    log.info("Sending request to cancel QR clientEnumId {}, request: {}", clientEnum, qrCancelRequestDto);
    DortavikQRResponseDto dortavikQRResponseDto = transportService.executePostGeneric(
        baseUrl + QR_API_PATH + "/cancel",
        qrCancelRequestDto,
        null,
        headersMap,
        new ParameterizedTypeReference<DortavikQRResponseDto>() {
        },
        Protocol.PROTOCOL_JSON,
        INITIALS);
    log.info("Response for cancel QR: {}", dortavikQRResponseDto);
    return dortavikQRResponseDto;
  }

  /**
   * Same header rules as in the payment link client: "s" and "pass" are set first, and putAll of
   * the shared authentication headers runs last, so it wins on any clashing key.
   */
  private Map<String, String> getHeadersMap(ClientEnum clientEnum, String clientPassword)
      throws ServiceException {
    Map<String, String> headersMap = new HashMap<>(2);
    headersMap.put("s", clientEnum.getValue());
    headersMap.put("pass", clientPassword);
    headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));
    return headersMap;
  }
}
