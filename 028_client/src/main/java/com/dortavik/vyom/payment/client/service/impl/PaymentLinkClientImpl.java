/*
 * Implements the PaymentLinkClient contract, overriding all four declared operations with the
 * interface's signatures and TransportException clauses, so callers can hold it as a
 * PaymentLinkClient.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.dortavik.vyom.payment.client.service.PaymentLinkClient;
import com.vyom.athena.base.exception.TransportException;

public class PaymentLinkClientImpl implements PaymentLinkClient {

  @Override
  public void registerWebServiceUrl(String sourceType) {

  }

  @Override
  public DortavikPaymentLinkResponseDto createPaymentLink(
      DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto) throws TransportException {
    return null;
  }

  @Override
  public DortavikPaymentLinkResponseDto expirePaymentLink(
      DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequest) throws TransportException {
    return null;
  }

  @Override
  public DortavikPaymentLinkResponseDto checkStatus(ClientEnum clientEnum, String clientTxnId)
      throws TransportException {
    return null;
  }
}
