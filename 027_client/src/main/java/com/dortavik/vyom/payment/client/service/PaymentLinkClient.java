/*
 * Contract for calling the remote payment-link service: register its base address, then create or
 * expire links, look up the status of one or many links, and forward a signed payment callback.
 * Every method except registration declares TransportException, so callers must handle a failed
 * transport call. Most methods identify the caller with a client enum and password, while the
 * callback identifies it with a signature.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PaymentVerifyS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentVerifyS2SCompleteResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.vyom.athena.base.exception.TransportException;

import java.util.List;

public interface PaymentLinkClient {
  /**
   * Must be called before any other method, because the implementation builds every endpoint
   * address from the URL given here.
   */
  void registerWebServiceUrl(String url);

  DortavikPaymentLinkResponseDto createPaymentLink(
      DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto,
      ClientEnum clientEnum,
      String clientPassword)
      throws TransportException;

  DortavikPaymentLinkResponseDto expirePaymentLink(
      DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto,
      ClientEnum clientEnum,
      String clientPassword)
      throws TransportException;

  DortavikPaymentLinkResponseDto checkStatus(
      ClientEnum clientEnum, String clientTransactionId, String clientPassword)
      throws TransportException;

  /**
   * The ids are sent as one comma-joined value, and the result maps each id to its link response.
   */
  DortavikPaymentLinkBulkResponseDto checkBulkStatus(
      ClientEnum clientEnum, List<String> clientTransactionIds, String clientPassword)
      throws TransportException;

  /**
   * Authenticated by the passed signature rather than by a client password.
   */
  PaymentVerifyS2SCompleteResponseDto processCallBack(
      PaymentVerifyS2SRequestDto paymentVerifyS2SRequestDto,
      String xRazorPaySignature,
      ClientEnum clientEnum)
      throws TransportException;
}
