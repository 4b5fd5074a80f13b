/*
 * Declares the refund operations available to callers: bulk refund creation, bulk status lookup
 * and a single refund status refresh, each tagged with the calling client.
 */
package com.dortavik.vyom.client.service.refund;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.refund.RefundBulkCreateRequestDto;
import com.dortavik.vyom.payment.client.dto.request.refund.RefundBulkStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.response.refund.RefundBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.refund.RefundCreateResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface DortavikRefundClient {
  void registerWebServiceUrl(final String webUrl, final String clientSource, final String password);

  /**
   * Each request method can fail with TransportException, so callers must handle a transport
   * failure on every call.
   */
  RefundBulkResponseDto createRefundsBulk(
      RefundBulkCreateRequestDto refundBulkCreateRequestDto, ClientEnum clientEnum)
      throws TransportException;

  RefundBulkResponseDto fetchRefundStatusBulk(
      RefundBulkStatusRequestDto refundBulkStatusRequestDto, ClientEnum clientEnum)
      throws TransportException;

  /**
   * Looks up a single refund by its client transaction id and returns one create-style response
   * rather than a bulk result.
   */
  RefundCreateResponseDto refreshStatusFromSource(String clientTransactionId, ClientEnum clientEnum)
      throws TransportException;
}
