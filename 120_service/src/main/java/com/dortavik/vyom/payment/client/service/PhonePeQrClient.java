/*
 * Declares the three calls of a PhonePe QR payment flow: create a QR from a request, check a
 * payment's status by client transaction id, and verify a server-to-server callback together with
 * its X-VERIFY value. Each call takes a ClientEnum naming the client and may throw
 * ServiceException or TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PhonePeS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.request.PhonepeRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PhonePeCallbackResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PhonepeQrResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PhonepeStatusCheckResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

public interface PhonePeQrClient extends RegisterWebClient {

  PhonepeQrResponseDto createQr(ClientEnum clientEnum, PhonepeRequestDto phonepeRequestDto)
      throws ServiceException, TransportException;

  PhonepeStatusCheckResponseDto getPaymentStatus(ClientEnum clientEnum, String clientTransactionId)
      throws ServiceException, TransportException;

  PhonePeCallbackResponseDto verifyS2SCallback(String xVerify, PhonePeS2SRequestDto phonePeS2SRequestDto, ClientEnum clientEnum)
      throws TransportException, ServiceException;

}
