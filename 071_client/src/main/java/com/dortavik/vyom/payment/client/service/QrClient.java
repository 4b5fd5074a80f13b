/*
 * Defines the remote QR operations: create, status check and cancel. Each operation is made on
 * behalf of a client enum and password and returns the same QR response type.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRCancelRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.dto.response.qr.DortavikQRResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

public interface QrClient extends RegisterWebClient {

  DortavikQRResponseDto createQr(DortavikQRRequestDto dortavikQRRequestDto, ClientEnum clientEnum,
      String clientPassword) throws TransportException, ServiceException;

  /**
   * Unlike create and cancel, this takes the client transaction id directly instead of a request
   * object.
   */
  DortavikQRResponseDto checkStatus(ClientEnum clientEnum, String clientTransactionId,
      String clientPassword) throws TransportException, ServiceException;

  DortavikQRResponseDto cancelQr(DortavikQRCancelRequestDto qrCancelRequestDto, ClientEnum clientEnum,
      String clientPassword) throws TransportException, ServiceException;
}
