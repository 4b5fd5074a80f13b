/*
 * Forwards Razorpay callback payloads to the payment service over HTTP POST with a JSON body. Both
 * methods build the same headers and query parameters, log the request, post through the inherited
 * transportService, then log and return the parsed response. They differ only in the endpoint path
 * and the log wording. The base URL, credentials and transport come from fields inherited from
 * RegisterWebClientImpl.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.codahale.metrics.annotation.ExceptionMetered;
import com.codahale.metrics.annotation.Timed;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PaymentVerifyS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentVerifyS2SCompleteResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.RazorPayCallbackClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class RazorPayCallbackClientImpl extends RegisterWebClientImpl implements RazorPayCallbackClient {

  /**
   * Path prefix shared by both endpoints, appended to the inherited baseUrl.
   */
  private static final String INTERMEDIATE_URL = "/api/v1/razorpay";
  public static final String INITIALS = "api.razorpay.s2s";

  @Timed
  @ExceptionMetered
  @Override
  public PaymentVerifyS2SCompleteResponseDto processCallBack(
      PaymentVerifyS2SRequestDto paymentVerifyS2SRequestDto, String xRazorPaySignature, ClientEnum clientEnum)
      throws TransportException, ServiceException {

    // The received signature is passed on unchanged, then authentication headers built from the
    // inherited source, password and secretKey are added. Since putAll runs last, an
    // authentication header of the same name would replace the signature.
    Map<String, String> headersMap = new HashMap<>();
    headersMap.put("X-Razorpay-Signature", xRazorPaySignature);
    headersMap.putAll(HeaderUtils.getAuthenticationHeaders(this.source, this.password, this.secretKey));

    // Query parameter s carries the client's value string, so ZOOM_OOD gives s=ZOOM_OOD. A null
    // clientEnum throws NullPointerException here, before any request is sent.
    Map<String, String> paramsMap = new HashMap<>();
    paramsMap.put("s", clientEnum.getValue());

    log.info("Request sent to process callback for payment link: {}"
        , paymentVerifyS2SRequestDto);

    // Posts to baseUrl/api/v1/razorpay/s2sverify. The anonymous ParameterizedTypeReference
    // subclass keeps the generic response type at runtime for deserialisation, and INITIALS is
    // passed as the last argument on every call.
    PaymentVerifyS2SCompleteResponseDto paymentVerifyS2SCompleteResponseDto =
        this.transportService.executePostGeneric(
            this.baseUrl + INTERMEDIATE_URL + "/s2sverify"
            , paymentVerifyS2SRequestDto
            , paramsMap
            , headersMap
            , new ParameterizedTypeReference<PaymentVerifyS2SCompleteResponseDto>() {
            }
            , Protocol.PROTOCOL_JSON
            , INITIALS);

    log.info("Response for callback is: {}", paymentVerifyS2SCompleteResponseDto);
    return paymentVerifyS2SCompleteResponseDto;

  }

  @Timed
  @ExceptionMetered
  @Override
  public PaymentVerifyS2SCompleteResponseDto processCallbackForRoutesSettlement(
      PaymentVerifyS2SRequestDto paymentVerifyS2SRequestDto, String xRazorPaySignature, ClientEnum clientEnum)
      throws TransportException, ServiceException {

    Map<String, String> headersMap = new HashMap<>();
    headersMap.put("X-Razorpay-Signature", xRazorPaySignature);
    headersMap.putAll(HeaderUtils.getAuthenticationHeaders(this.source, this.password, this.secretKey));

    Map<String, String> paramsMap = new HashMap<>();
    paramsMap.put("s", clientEnum.getValue());

    log.info("Request sent to process callback for Routes settlement: {}"
        , paymentVerifyS2SRequestDto);

    // Posts to baseUrl/api/v1/razorpay/s2s/routes/settlement; apart from this path and the log
    // text, the steps match processCallBack.
    PaymentVerifyS2SCompleteResponseDto paymentVerifyS2SCompleteResponseDto =
        this.transportService.executePostGeneric(
            this.baseUrl + INTERMEDIATE_URL + "/s2s/routes/settlement"
            , paymentVerifyS2SRequestDto
            , paramsMap
            , headersMap
            , new ParameterizedTypeReference<PaymentVerifyS2SCompleteResponseDto>() {
            }
            , Protocol.PROTOCOL_JSON
            , INITIALS);

    log.info("Response for Routes settlement callback is: {}", paymentVerifyS2SCompleteResponseDto);
    return paymentVerifyS2SCompleteResponseDto;
  }
}
