/*
 * Forwards a payment verification callback to the payment service by JSON POST to baseUrl +
 * COMPLETE_URL. The caller's signature goes in the "X-Razorpay-Signature" header beside the
 * service authentication headers, and the client enum value goes in request parameter "s". The
 * decoded response is logged and returned.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.codahale.metrics.annotation.ExceptionMetered;
import com.codahale.metrics.annotation.Timed;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PaymentVerifyS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentVerifyS2SCompleteResponseDto;
import com.dortavik.vyom.payment.client.service.RazorPayCallbackClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
public class RazorPayCallbackClientImpl extends RegisterWebClientImpl
    implements RazorPayCallbackClient {

  private static final Logger log = LoggerFactory.getLogger(RazorPayCallbackClientImpl.class);

  private static final String COMPLETE_URL = "/api/v1/razorpay/s2sverify";

  /**
   * Passed as the last argument of the transport call.
   */
  private static final String INITIALS = "api.razorpay.s2sverify";

  @Override
  @Timed
  @ExceptionMetered
  public PaymentVerifyS2SCompleteResponseDto processCallBack(
      PaymentVerifyS2SRequestDto paymentVerifyS2SRequestDto,
      String xRazorPaySignature,
      ClientEnum clientEnum)
      throws TransportException, BadPaddingException, InvalidKeyException,
          IllegalBlockSizeException {
    Map<String, String> headersMap = new HashMap<>();
    headersMap.put("X-Razorpay-Signature", xRazorPaySignature);
    // Added after the signature, so an authentication header with the same name would overwrite
    // it; a null signature is stored as a null value.
    headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));
    Map<String, String> paramsMap = new HashMap<>();
    // Here "s" travels as a parameter, whereas PaymentLinkClientImpl sends it as a header. A null
    // clientEnum throws NullPointerException before any request is made.
    paramsMap.put("s", clientEnum.getValue());

    log.info("Request sent to process callback for payment link: {}", paymentVerifyS2SRequestDto);
    PaymentVerifyS2SCompleteResponseDto paymentVerifyS2SCompleteResponseDto =
        transportService.executePostGeneric(
            baseUrl + COMPLETE_URL,
            paymentVerifyS2SRequestDto,
            paramsMap,
            headersMap,
            new ParameterizedTypeReference<PaymentVerifyS2SCompleteResponseDto>() {},
            Protocol.PROTOCOL_JSON,
            INITIALS);
    log.info("Response for callback is: {}", paymentVerifyS2SCompleteResponseDto);
    return paymentVerifyS2SCompleteResponseDto;
  }
}
