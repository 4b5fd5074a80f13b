/*
 * Forwards a PhonePe server-to-server callback and its x-verify signature to a remote verify
 * endpoint and returns the parsed reply. Headers combine the signature with authentication headers
 * built from the inherited source, password and secret key. The payload is posted as JSON through
 * the inherited transport service with no query parameters.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.PhonePeS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PhonePeCallbackResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.PhonePeCallbackClient;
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
public class PhonePeCallbackClientImpl extends RegisterWebClientImpl implements PhonePeCallbackClient {

  private static final String INTERMEDIATE_URL = "/api/v1/phonepe";
  public static final String INITIALS = "api.razorpay.s2s";

  @Override
  public PhonePeCallbackResponseDto verifyCallback(String x_verify,PhonePeS2SRequestDto payload)
      throws TransportException, ServiceException {

    // SET headers parameters
    Map<String, String> headersMap = new HashMap<>();
    headersMap.put("x-verify", x_verify);
    // Added after x-verify, so any x-verify key among the authentication headers would replace the
    // signature.
    headersMap.putAll(HeaderUtils.getAuthenticationHeaders(this.source, this.password, this.secretKey));
    Map<String, String> paramsMap = new HashMap<>();

    log.info("Request sent to process callback for Payload : {}", payload);
    // Posts to baseUrl plus "/api/v1/phonepe/verify"; the anonymous type reference keeps the
    // generic response type for deserialization.
    PhonePeCallbackResponseDto res = this.transportService.executePostGeneric(
        this.baseUrl + INTERMEDIATE_URL + "/verify",
        payload, paramsMap, headersMap,
        new ParameterizedTypeReference<PhonePeCallbackResponseDto>() {
        }, Protocol.PROTOCOL_JSON, INITIALS);

    log.info("Callback done");
    log.info("Response for callback is: {}", res);
    return res;
  }

}
