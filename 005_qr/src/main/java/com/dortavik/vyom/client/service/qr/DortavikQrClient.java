/*
 * Declares a QR client contract: one call stores the endpoint and credentials, then the create,
 * status and cancel calls each return a QR response or throw TransportException.
 */
package com.dortavik.vyom.client.service.qr;

import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRCancelRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.dto.response.qr.DortavikQRResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface DortavikQrClient {

  void registerWebServiceUrl(String webUrl, String clientSource, String password);

  DortavikQRResponseDto createQr(DortavikQRRequestDto dortavikQRRequestDto) throws TransportException;

  /**
   * The lookup is keyed only by the caller's transaction id, with no request object.
   */
  DortavikQRResponseDto fetchStatus(String clientTransactionId) throws TransportException;

  DortavikQRResponseDto cancelQr(DortavikQRCancelRequestDto requestDto)
      throws TransportException;
}
