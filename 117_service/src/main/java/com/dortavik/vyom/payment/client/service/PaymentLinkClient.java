/*
 * Declares the client contract for payment links: register a web service URL, then create a link,
 * expire one or check its status. The three link operations share one response DTO type and each
 * may throw TransportException. The interface sets no call order between registration and the link
 * operations.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface PaymentLinkClient {

  void registerWebServiceUrl(String webServiceUrl);

  DortavikPaymentLinkResponseDto createPaymentLink(
      DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto) throws TransportException;

  /**
   * Expiry takes its own request DTO type, separate from the creation request, but returns the
   * same response type as creation.
   */
  DortavikPaymentLinkResponseDto expirePaymentLink(
      DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto)
      throws TransportException;

  /**
   * Status lookup takes two plain strings, a client id and a client transaction id, instead of a
   * request DTO.
   */
  DortavikPaymentLinkResponseDto checkStatus(String clientId, String clientTransactionId)
      throws TransportException;
}
