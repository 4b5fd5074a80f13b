/*
 * Posts a server-to-server callback payload as JSON to a verify endpoint and returns the parsed
 * reply. The headers combine the caller's X-VERIFY string with authentication headers built from
 * inherited credentials. The client's value goes in the "s" query parameter. The base URL, the
 * credentials and the transport service all come from the inherited RegisterWebClientImpl.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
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

@Service
@Slf4j
public class PhonePeCallbackClientImpl extends RegisterWebClientImpl implements PhonePeCallbackClient {
  /**
   * The path segment between the inherited base URL and "/verify", giving baseUrl +
   * "/api/v1/phonepe/verify".
   */
  private static final String INTERMEDIATE_URL = "/api/v1/phonepe";
  /**
   * A label passed to the transport service with each call from this client.
   */
  public static final String INITIALS = "api.phonepe.s2s";

  @Override
  public PhonePeCallbackResponseDto verifyS2SCallback(String xVerifyString, PhonePeS2SRequestDto phonePeS2SRequestDto, ClientEnum clientEnum)
      throws TransportException, ServiceException {
    Map<String, String> headersMap = new HashMap<>();
    headersMap.put("X-VERIFY",xVerifyString);
    headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));

    Map<String, String> paramsMap = new HashMap<>();
    // Here the client value travels as a query parameter, while the QR client sends the same "s"
    // key as a header.
    paramsMap.put("s", clientEnum.getValue());

    log.info("Request sent to process callback for Payload : {}", phonePeS2SRequestDto);

    // No try/catch surrounds this call, so any TransportException or ServiceException from the
    // transport service reaches the caller unchanged.
    final PhonePeCallbackResponseDto phonePeCallbackResponseDto = transportService.executePostGeneric(
        baseUrl + INTERMEDIATE_URL + "/verify",
        phonePeS2SRequestDto, paramsMap, headersMap,
        new ParameterizedTypeReference<PhonePeCallbackResponseDto>() {
        },
        Protocol.PROTOCOL_JSON,
        INITIALS
    );
    log.info("Response for callback is: {}",phonePeCallbackResponseDto);
    return phonePeCallbackResponseDto;
  }
}
