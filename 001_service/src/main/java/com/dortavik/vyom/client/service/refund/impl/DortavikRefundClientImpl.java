/*
 * Implements the refund client by sending each operation as a JSON POST through the inherited
 * transport service to a path appended to the inherited web URL. Every method builds headers from
 * the client enum, logs the request under the client source, posts, logs the response and returns
 * it unchanged. The two bulk calls send their DTO as the request body. The status refresh sends no
 * body and passes the transaction id as a request parameter instead.
 */
package com.dortavik.vyom.client.service.refund.impl;

import com.dortavik.vyom.client.service.AbstractDortavikApiClient;
import com.dortavik.vyom.client.service.refund.DortavikRefundClient;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.refund.RefundBulkCreateRequestDto;
import com.dortavik.vyom.payment.client.dto.request.refund.RefundBulkStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.response.refund.RefundBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.refund.RefundCreateResponseDto;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class DortavikRefundClientImpl extends AbstractDortavikApiClient implements DortavikRefundClient {
  /**
   * This value is returned as the base path and is also passed as the last argument of every POST,
   * but this class does not add it to the request URL.
   */
  private static final String BASE_PATH = "/api/v1/refund";

  @Override
  protected String getBasePath() {
    return BASE_PATH;
  }

  @Override
  public RefundBulkResponseDto createRefundsBulk(
      RefundBulkCreateRequestDto refundBulkCreateRequestDto, ClientEnum clientEnum)
      throws TransportException {
    final Map<String, String> headersMap = getHeadersMap(clientEnum);
    log.info("{} | Request sent to create bulk refunds: {}", clientSource, refundBulkCreateRequestDto);
    // The anonymous ParameterizedTypeReference subclass keeps the generic response type available
    // at runtime, so the transport can deserialize the JSON into RefundBulkResponseDto. The null
    // third argument means no request parameters are sent.
    RefundBulkResponseDto response =
        transportService.executePostGeneric(
            this.webUrl + "/create/bulk",
            refundBulkCreateRequestDto,
            null,
            headersMap,
            new ParameterizedTypeReference<RefundBulkResponseDto>() {},
            Protocol.PROTOCOL_JSON,
            BASE_PATH);
    log.info("{} | Response for bulk refund creation: {}", clientSource, response);
    return response;
  }

  @Override
  public RefundBulkResponseDto fetchRefundStatusBulk(
      RefundBulkStatusRequestDto refundBulkStatusRequestDto, ClientEnum clientEnum)
      throws TransportException {
    final Map<String, String> headersMap = getHeadersMap(clientEnum);
    log.info(
        "{} | Request sent to fetch bulk refund status: {}", clientSource, refundBulkStatusRequestDto);
    RefundBulkResponseDto response =
        transportService.executePostGeneric(
            this.webUrl + "/status/bulk",
            refundBulkStatusRequestDto,
            null,
            headersMap,
            new ParameterizedTypeReference<RefundBulkResponseDto>() {},
            Protocol.PROTOCOL_JSON,
            BASE_PATH);
    log.info("{} | Response for bulk refund status: {}", clientSource, response);
    return response;
  }

  @Override
  public RefundCreateResponseDto refreshStatusFromSource(String clientTransactionId, ClientEnum clientEnum)
      throws TransportException {
    final Map<String, String> headersMap = getHeadersMap(clientEnum);
    Map<String, String> requestParams = new HashMap<>();
    // The transaction id travels as a parameter named Client-Transaction-Id; a null id is stored
    // in the HashMap as is.
    requestParams.put("Client-Transaction-Id", clientTransactionId);
    log.info(
        "{} | Request sent to refresh refund status from source: transactionId: {}",
        clientSource,
        clientTransactionId);
    // The body is null here, so the request carries only the parameter map and the headers.
    RefundCreateResponseDto response =
        transportService.executePostGeneric(
            this.webUrl + "/status/refresh",
            null,
            requestParams,
            headersMap,
            new ParameterizedTypeReference<RefundCreateResponseDto>() {},
            Protocol.PROTOCOL_JSON,
            BASE_PATH);
    // As in the bulk calls, the whole response object is logged before it is returned.
    log.info("{} | Response for refund status refresh api: {}", clientSource, response);
    return response;
  }
}
