/*
 * Sends refund calls to a remote payment service over HTTP, one endpoint per method under a shared
 * refund path built on the inherited base URL. Each public method first builds its header map
 * through getHeadersMap, logs the request, hands the call to the inherited transportService, then
 * logs the response and returns it unchanged. Three methods POST a JSON body, and one issues a GET
 * that carries a client transaction id. TransportException and ServiceException from the transport
 * or header step pass straight to the caller, with no retry or wrapping here.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.refund.RefundBulkCreateRequestDto;
import com.dortavik.vyom.payment.client.dto.request.refund.RefundBulkStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.request.refund.RefundCreateRequestDto;
import com.dortavik.vyom.payment.client.dto.response.refund.RefundBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.refund.RefundCreateResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.RefundClient;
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
public class RefundClientImpl extends RegisterWebClientImpl implements RefundClient {

  /**
   * Every endpoint URL is baseUrl, then this path, then a suffix such as "/create" or
   * "/status/bulk".
   */
  private static final String REFUND_API_PATH = "/api/v1/refund";
  /**
   * Passed as the last argument of every transport call in this class.
   */
  public static final String INITIALS = "api.refund";

  /**
   * A single refund is a POST to .../create, and the response is read as RefundCreateResponseDto.
   */
  @Override
  public RefundCreateResponseDto createRefund(
      final RefundCreateRequestDto request, final ClientEnum clientEnum,
      final String clientPassword)
      throws TransportException, ServiceException {

    final Map<String, String> headersMap = this.getHeadersMap(clientEnum, clientPassword);

    log.info("Request sent to create refund: {}", request);

    final RefundCreateResponseDto refundCreateResponseDto = transportService
        .executePostGeneric(this.baseUrl + REFUND_API_PATH + "/create",
            request, null, headersMap,
            new ParameterizedTypeReference<RefundCreateResponseDto>() {
            }, Protocol.PROTOCOL_JSON, RefundClientImpl.INITIALS);

    log.info("Response for refund creation: {}", refundCreateResponseDto);

    return refundCreateResponseDto;
  }

  /**
   * Bulk creation returns RefundBulkResponseDto, the same type the bulk status call returns, so
   * both responses map to one shape.
   */
  @Override
  public RefundBulkResponseDto createRefundsBulk(final RefundBulkCreateRequestDto request,
      final ClientEnum clientEnum,
      final String clientPassword) throws TransportException, ServiceException {

    final Map<String, String> headersMap = this.getHeadersMap(clientEnum, clientPassword);

    log.info("Request sent to create bulk refunds: {}", request);

    final RefundBulkResponseDto refundBulkResponseDto = transportService
        .executePostGeneric(this.baseUrl + REFUND_API_PATH + "/create/bulk",
            request, null, headersMap,
            new ParameterizedTypeReference<RefundBulkResponseDto>() {
            }, Protocol.PROTOCOL_JSON, RefundClientImpl.INITIALS);

    log.info("Response for bulk refund creation: {}", refundBulkResponseDto);

    return refundBulkResponseDto;
  }

  /**
   * The status lookup is a POST rather than a GET because the request object is sent as a JSON
   * body to .../status/bulk.
   */
  @Override
  public RefundBulkResponseDto fetchRefundStatusBulk(final RefundBulkStatusRequestDto request,
      final ClientEnum clientEnum, final String clientPassword)
      throws TransportException, ServiceException {

    final Map<String, String> headersMap = this.getHeadersMap(clientEnum, clientPassword);

    log.info("Request sent to fetch bulk refund status: {}", request);

    final RefundBulkResponseDto refundBulkResponseDto = transportService
        .executePostGeneric(this.baseUrl + REFUND_API_PATH + "/status/bulk",
            request, null, headersMap,
            new ParameterizedTypeReference<RefundBulkResponseDto>() {
            }, Protocol.PROTOCOL_JSON, RefundClientImpl.INITIALS);

    log.info("Response for bulk refund status: {}", refundBulkResponseDto);

    return refundBulkResponseDto;
  }

  /**
   * Returns the single-refund response type, as createRefund does, for the one transaction named
   * by clientTransactionId.
   */
  @Override
  public RefundCreateResponseDto refreshStatusFromSource(final ClientEnum clientEnum,
      final String clientTransactionId, final String clientPassword)
      throws TransportException, ServiceException {

    final Map<String, String> headersMap = this.getHeadersMap(clientEnum, clientPassword);
    // Holds the transaction id under the key "Client-Transaction-Id". The map is passed as the
    // argument after the URL, separate from the headers.
    final Map<String, String> requestParams = new HashMap<>();
    requestParams.put("Client-Transaction-Id", clientTransactionId);

    log.info(
        "Request sent to refresh refund status from source; clientEnumId {}, transactionId: {}",
        clientEnum, clientTransactionId);

    // The argument order differs from the POST calls: the type reference comes first, and no body
    // or protocol is passed.
    final RefundCreateResponseDto refundCreateResponseDto = transportService
        .executeGetGeneric(
            new ParameterizedTypeReference<RefundCreateResponseDto>() {
            }, this.baseUrl + REFUND_API_PATH + "/status/refresh",
            requestParams,
            headersMap, RefundClientImpl.INITIALS);

    log.info("Response for refund status refresh: {}", refundCreateResponseDto);

    return refundCreateResponseDto;
  }

  /**
   * The headers are built fresh on each call, so no header map is shared between requests.
   */
  private Map<String, String> getHeadersMap(final ClientEnum clientEnum,
      final String clientPassword) throws ServiceException {

    final Map<String, String> headersMap = new HashMap<>(2);
    // getValue is called on clientEnum directly, so a null clientEnum throws NullPointerException
    // before any request is sent.
    headersMap.put("s", clientEnum.getValue());
    headersMap.put("pass", clientPassword);
    // These headers are added last, so any key they share with "s" or "pass" replaces the value
    // set above.
    headersMap.putAll(HeaderUtils.getAuthenticationHeaders(this.source, this.password,
        this.secretKey));

    return headersMap;
  }

}
