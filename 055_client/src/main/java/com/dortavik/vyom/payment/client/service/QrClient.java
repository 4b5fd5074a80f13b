/*
 * Declares QR creation and a status lookup by client transaction id. Both calls take a client
 * identifier and that client's password, and either can fail with a transport or service
 * exception.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.dto.response.qr.DortavikQRResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

public interface QrClient extends RegisterWebClient {
  DortavikQRResponseDto createQr(DortavikQRRequestDto qrRequest,
                               ClientEnum urlPrefix, String clientPassword)
      throws TransportException, ServiceException;
  /**
   * Parameter order differs from createQr: client identifier first, then transaction id, then
   * password.
   */
  DortavikQRResponseDto checkStatus(ClientEnum urlPrefix, String clientTransactionId,String clientPassword) throws TransportException, ServiceException;
}
