/*
 * Contract for a QR client: register the service base URL and credentials first, then create a QR
 * code or check the status of one QR transaction; both calls may throw TransportException.
 */
package com.dortavik.vyom.client.service.qr;

import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.dto.response.qr.DortavikQRResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface DortavikQrClient {
  void registerWebServiceUrl(String url, String clientSource, String password);

  DortavikQRResponseDto createQr(DortavikQRRequestDto dortavikQRRequestDto) throws TransportException;

  DortavikQRResponseDto checkStatus(String clientTransactionId) throws TransportException;
}
