/*
 * Declares the client side of forwarding Razorpay server-to-server callbacks. Each operation takes
 * the verify request, the received signature and the calling client, and returns the service's
 * completion response. Either can fail with TransportException or ServiceException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PaymentVerifyS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentVerifyS2SCompleteResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

public interface RazorPayCallbackClient extends RegisterWebClient {

  PaymentVerifyS2SCompleteResponseDto processCallBack(
      PaymentVerifyS2SRequestDto paymentVerifyS2SRequestDto
      , String xRazorPaySignature, ClientEnum clientEnum)
      throws TransportException, ServiceException;

  /**
   * Takes the same inputs and returns the same result as processCallBack, for settlement callbacks
   * of routes.
   */
  PaymentVerifyS2SCompleteResponseDto processCallbackForRoutesSettlement(
      PaymentVerifyS2SRequestDto paymentVerifyS2SRequestDto
      , String xRazorPaySignature, ClientEnum clientEnum)
      throws TransportException, ServiceException;

}
