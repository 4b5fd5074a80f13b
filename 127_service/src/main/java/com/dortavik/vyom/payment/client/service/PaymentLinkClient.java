/*
 * Declares a client for a remote payment-link service: one registration call fixes the service
 * URL, client identity and password, and after that links can be created, expired or queried by
 * client transaction id. Each of those three calls can fail with a TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface PaymentLinkClient {

  void registerWebServiceUrl(String url, ClientEnum clientEnum, String password);

  DortavikPaymentLinkResponseDto createPaymentLink(DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto)
      throws TransportException;

  DortavikPaymentLinkResponseDto expirePaymentLink(DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto)
      throws TransportException;

  DortavikPaymentLinkResponseDto checkStatus(ClientEnum clientEnum, String clientTransactionId)
      throws TransportException;
}
