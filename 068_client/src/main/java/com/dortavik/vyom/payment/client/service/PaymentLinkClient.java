package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * Payment link operations; every call carries a ClientEnum and the client's password alongside
 * its own arguments.
 */
public interface PaymentLinkClient extends RegisterWebClient {

  /**
   * Creating and expiring links take a request DTO first, followed by the client and its password.
   */
  DortavikPaymentLinkResponseDto createPaymentLink(
          DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto, ClientEnum clientEnum, String clientPassword)
          throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException;

  DortavikPaymentLinkResponseDto expirePaymentLink(
          DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto, ClientEnum clientEnum, String clientPassword)
          throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException;

  /**
   * Status checks put the ClientEnum first, the reverse of create and expire, so take care with
   * argument order.
   */
  DortavikPaymentLinkResponseDto checkStatus(ClientEnum clientEnum,
      String clientTransactionId, String clientPassword)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException;

  /**
   * Bulk status takes the client transaction ids and returns the bulk DTO rather than a single link.
   */
  DortavikPaymentLinkBulkResponseDto checkBulkStatus(ClientEnum clientEnum,
      String clientTransactionIds, String clientPassword)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException;

  DortavikPaymentLinkResponseDto refreshStatusFromSource(ClientEnum clientEnum,
      String clientTransactionId, String clientPassword)
      throws TransportException, ServiceException;
}
