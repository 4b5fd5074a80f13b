/*
 * Declares the payment-link operations: registering a web service URL for a source type, creating
 * a link, expiring a link, and checking a transaction's status. All three calls that return a
 * response can throw TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface PaymentLinkClient {

  void registerWebServiceUrl(String sourceType);

  DortavikPaymentLinkResponseDto createPaymentLink(
      DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto)
      throws TransportException;

  /**
   * Expiry takes its own request DTO but returns the same response type as creation.
   */
  DortavikPaymentLinkResponseDto expirePaymentLink(
      DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequest) throws TransportException;

  /**
   * Status is looked up by client enum plus a client transaction id, not by a request DTO.
   */
  DortavikPaymentLinkResponseDto checkStatus(
      ClientEnum clientEnum,
      String clientTxnId) throws TransportException;
}
