/*
 * Declares refund calls to the payment service: create one refund, create many, fetch many
 * statuses, and refresh one from source. Every method takes the caller's client enum and password;
 * the payment link and QR clients in this package turn such a pair into request headers.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.refund.RefundBulkCreateRequestDto;
import com.dortavik.vyom.payment.client.dto.request.refund.RefundBulkStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.request.refund.RefundCreateRequestDto;
import com.dortavik.vyom.payment.client.dto.response.refund.RefundBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.refund.RefundCreateResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

public interface RefundClient extends RegisterWebClient {

  RefundCreateResponseDto createRefund(
      RefundCreateRequestDto request, ClientEnum clientName, String clientPassword)
      throws TransportException, ServiceException;

  RefundBulkResponseDto createRefundsBulk(
      RefundBulkCreateRequestDto request, ClientEnum clientName, String clientPassword)
      throws TransportException, ServiceException;

  /**
   * Bulk create and bulk status return the same response type, so callers can read both results
   * the same way.
   */
  RefundBulkResponseDto fetchRefundStatusBulk(
      RefundBulkStatusRequestDto request, ClientEnum clientName, String clientPassword)
      throws TransportException, ServiceException;

  /**
   * Takes a single client transaction id instead of a request body, matching the single-item
   * status refresh on the other clients.
   */
  RefundCreateResponseDto refreshStatusFromSource(
      ClientEnum clientName, String clientTransactionId, String clientPassword)
      throws TransportException, ServiceException;
}
