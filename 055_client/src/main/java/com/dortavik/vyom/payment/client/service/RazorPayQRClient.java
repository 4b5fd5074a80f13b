/*
 * Declares creating a QR and fetching one by its QR id. Unlike QrClient, each call takes only a
 * client identifier and no client password.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.dto.response.qr.DortavikQRResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

public interface RazorPayQRClient extends RegisterWebClient {

  DortavikQRResponseDto createQR(ClientEnum urlPrefix, DortavikQRRequestDto dortavikQRRequestDto)
      throws ServiceException, TransportException;

  DortavikQRResponseDto fetchQR(ClientEnum urlPrefix, String qrId)
      throws ServiceException, TransportException;

}
