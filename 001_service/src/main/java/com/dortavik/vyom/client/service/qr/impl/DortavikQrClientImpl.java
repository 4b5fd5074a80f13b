/*
 * QR client that maps each interface call onto one request through the inherited transportService,
 * targeting webUrl plus an endpoint suffix. Every method sends headers from getHeadersMap and
 * prefixes its request and response log lines with the stored clientSource. Each returns the
 * decoded DTO as received. Creation and bulk status send DTOs as JSON POST bodies, while single
 * status and refresh carry the transaction id as a request parameter.
 */
package com.dortavik.vyom.client.service.qr.impl;

import com.dortavik.vyom.client.service.AbstractDortavikApiClient;
import com.dortavik.vyom.client.service.qr.DortavikQrClient;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.qr.QRBulkStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.dto.response.qr.BulkDortavikQrResponseDto;
import com.dortavik.vyom.payment.client.dto.response.qr.DortavikQRResponseDto;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class DortavikQrClientImpl extends AbstractDortavikApiClient implements DortavikQrClient {

  /**
   * A registered base U yields the webUrl U/api/v1/qr, so creation targets U/api/v1/qr/create;
   * this path is also passed as the last argument of each transport call.
   */
  private static final String BASE_PATH = "/api/v1/qr";

  @Override
  protected String getBasePath() {
    return BASE_PATH;
  }

  @Override
  public DortavikQRResponseDto createQr(
      DortavikQRRequestDto dortavikQRRequestDto, ClientEnum clientEnum) throws TransportException {

    Map<String, String> headersMap = getHeadersMap(clientEnum);
    // clientSource is null here if registerWebServiceUrl has not run, and it is then logged as
    // null.
    log.info("{} | Request sent to create QR: {}", clientSource, dortavikQRRequestDto);

    // The body is the request DTO, and the third argument, the parameter map, is null because
    // nothing goes in the query.
    DortavikQRResponseDto dortavikQRResponseDto =
        transportService.executePostGeneric(
            webUrl + "/create",
            dortavikQRRequestDto,
            null,
            headersMap,
            new ParameterizedTypeReference<DortavikQRResponseDto>() {},
            Protocol.PROTOCOL_JSON,
            BASE_PATH);
    log.info("{} | Response QR creation api: {}", clientSource, dortavikQRResponseDto);

    return dortavikQRResponseDto;
  }

  @Override
  public DortavikQRResponseDto fetchStatus(String clientTransactionId, ClientEnum clientEnum)
      throws TransportException {

    Map<String, String> headersMap = getHeadersMap(clientEnum);

    Map<String, String> requestParams = new HashMap<>();
    requestParams.put("Client-Transaction-Id", clientTransactionId);
    log.info(
        "{} | Request sent to check status of QR: transactionid: {}",
        clientSource,
        clientTransactionId);
    // A GET with the id in the parameter map; executeGetGeneric takes the type reference before
    // the URL.
    DortavikQRResponseDto dortavikQRResponseDto =
        transportService.executeGetGeneric(
            new ParameterizedTypeReference<DortavikQRResponseDto>() {},
            webUrl + "/status",
            requestParams,
            headersMap,
            BASE_PATH);
    log.info("{} | Response for QR status check api: {}", clientSource, dortavikQRResponseDto);
    return dortavikQRResponseDto;
  }

  @Override
  public BulkDortavikQrResponseDto fetchStatusBulk(
      QRBulkStatusRequestDto request, ClientEnum clientEnum) throws TransportException {

    log.info("{} | Request sent to fetch status of bulk QR: request: {}", clientSource, request);

    // The headers are built inline rather than in a local variable, but they hold the same two
    // entries as in the other methods.
    BulkDortavikQrResponseDto bulkDortavikQrResponseDto =
        transportService.executePostGeneric(
            webUrl + "/status/bulk",
            request,
            null,
            getHeadersMap(clientEnum),
            new ParameterizedTypeReference<BulkDortavikQrResponseDto>() {},
            Protocol.PROTOCOL_JSON,
            BASE_PATH);
    log.info("{} | Response for bulk QR status fetch: {}", clientSource, bulkDortavikQrResponseDto);
    return bulkDortavikQrResponseDto;
  }

  @Override
  public DortavikQRResponseDto refreshStatusFromSource(
      String clientTransactionId, ClientEnum clientEnum) throws TransportException {

    Map<String, String> headersMap = getHeadersMap(clientEnum);

    Map<String, String> requestParams = new HashMap<>();
    requestParams.put("Client-Transaction-Id", clientTransactionId);
    log.info(
        "{} | Request sent to refresh QR status from source: transactionId: {}",
        clientSource,
        clientTransactionId);

    // No body here: the id rides in the parameter map of a POST, the same pattern as the
    // payment-link refresh.
    DortavikQRResponseDto response =
        transportService.executePostGeneric(
            webUrl + "/status/refresh",
            null,
            requestParams,
            headersMap,
            new ParameterizedTypeReference<DortavikQRResponseDto>() {},
            Protocol.PROTOCOL_JSON,
            BASE_PATH);
    log.info("{} | Response for QR status refresh api: {}", clientSource, response);
    return response;
  }
}
