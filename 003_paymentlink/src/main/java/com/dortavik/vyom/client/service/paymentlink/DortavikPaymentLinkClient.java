/*
 * Declares a payment-link client contract. One method registers a service base URL, and three
 * methods act on a link: create, expire and query status. All three link operations return the
 * same response type and can fail with a TransportException.
 */
package com.dortavik.vyom.client.service.paymentlink;

import com.dortavik.vyom.payment.client.dto.request.razorpay.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.razorpay.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.razorpay.DortavikPaymentLinkResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface DortavikPaymentLinkClient {

  void registerWebServiceUrl(String baseUrl);

  DortavikPaymentLinkResponseDto createPaymentLink(DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto)
      throws TransportException;

  DortavikPaymentLinkResponseDto expirePaymentLink(DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto)
      throws TransportException;

  /**
   * Looks a link up by the caller's client id together with its transaction id, not by a request
   * object.
   */
  DortavikPaymentLinkResponseDto checkStatus(String clientId, String clientTransactionId)
      throws TransportException;
  
}
