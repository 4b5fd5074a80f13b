/*
 * Contract for the QR API client. Once registerWebServiceUrl sets the target, callers can create a
 * QR and look up its status by client transaction id: one at a time, in bulk through a request
 * DTO, or with a refresh from source.
 */
package com.dortavik.vyom.client.service.qr;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.qr.QRBulkStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.dto.response.qr.BulkDortavikQrResponseDto;
import com.dortavik.vyom.payment.client.dto.response.qr.DortavikQRResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface DortavikQrClient {

  void registerWebServiceUrl(String url, String clientSource, String password);

  DortavikQRResponseDto createQr(DortavikQRRequestDto dortavikQRRequestDto, ClientEnum clientEnum)
      throws TransportException;

  DortavikQRResponseDto fetchStatus(String clientTransactionId, ClientEnum clientEnum)
      throws TransportException;

  /**
   * Unlike the single lookups, the bulk query takes its ids inside a request DTO.
   */
  BulkDortavikQrResponseDto fetchStatusBulk(QRBulkStatusRequestDto request, ClientEnum clientEnum)
      throws TransportException;

  DortavikQRResponseDto refreshStatusFromSource(String clientTransactionId, ClientEnum clientEnum)
      throws TransportException;
}
