/*
 * Contract for the payment-link API client. Once registerWebServiceUrl sets the target, callers
 * can create or expire a link, or query its status by client transaction id: singly, in bulk, or
 * with a refresh from source. Each call takes a ClientEnum that identifies the caller and may
 * throw TransportException.
 */
package com.dortavik.vyom.client.service.paymentlink;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.vyom.athena.base.exception.TransportException;

import java.util.List;

public interface DortavikPaymentLinkClient {

  /**
   * Run this once before the other methods, since the implementation builds every request URL from
   * the values it stores here.
   */
  void registerWebServiceUrl(String url, String clientSource, String password);

  DortavikPaymentLinkResponseDto createPaymentLink(
      DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto, ClientEnum clientEnum)
      throws TransportException;

  DortavikPaymentLinkResponseDto expirePaymentLink(
      DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto, ClientEnum clientEnum)
      throws TransportException;

  DortavikPaymentLinkResponseDto checkStatus(ClientEnum clientEnum, String clientTransactionId)
      throws TransportException;

  DortavikPaymentLinkBulkResponseDto checkBulkStatus(
      ClientEnum clientEnum, List<String> transactionIds) throws TransportException;

  DortavikPaymentLinkResponseDto refreshStatusFromSource(
      ClientEnum clientEnum, String clientTransactionId) throws TransportException;
}
