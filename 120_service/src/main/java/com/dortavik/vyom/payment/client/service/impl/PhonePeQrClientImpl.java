/*
 * Sends PhonePe QR requests to an intermediate service at baseUrl plus /api/v1 through the
 * inherited transportService and returns the typed response that it decodes. Each method builds a
 * new header map holding HeaderUtils authentication headers made from the inherited source,
 * password and secretKey, plus a parameter map, and logs both the request and the response.
 * createQr posts a JSON body, getPaymentStatus sends a GET with the transaction number as a
 * parameter, and verifyS2SCallback posts the callback payload with the caller's X-VERIFY header.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PhonePeS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.request.PhonepeRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PhonePeCallbackResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PhonepeQrResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PhonepeStatusCheckResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.PhonePeQrClient;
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
public class PhonePeQrClientImpl extends RegisterWebClientImpl
    implements PhonePeQrClient {

  /**
   * Placed between baseUrl and each endpoint path, so createQr targets baseUrl + "/api/v1" +
   * "/qr/create".
   */
  private static final String INTERMEDIATE_URL = "/api/v1";

  /**
   * Passed as the last argument of every transport call in this class.
   */
  public static final String INITIALS = "api.phonepe.qr";

  @Override
  public PhonepeQrResponseDto createQr(ClientEnum clientEnum, PhonepeRequestDto phonepeRequestDto)
      throws ServiceException, TransportException {
    // The Map to hold the request headers.
    Map<String, String> headersMap = new HashMap<>();
    // The client value goes in header s, and a null clientEnum throws NullPointerException here,
    // before any request is sent.
    headersMap.put("s", clientEnum.getValue());

    // This runs after s is set, so an authentication header with the key s would replace it.
    headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));

    // The Map to hold the request parameters.
    Map<String, String> paramsMap = new HashMap<>();

    log.info("Request sent to generate: {}", phonepeRequestDto);
    // paramsMap stays empty, so only the body and headers describe the QR. The anonymous
    // ParameterizedTypeReference subclass keeps the generic response type available at runtime for
    // decoding.
    PhonepeQrResponseDto phonepeResponseDto = transportService.executePostGeneric(
        this.baseUrl + INTERMEDIATE_URL + "/qr/create",
        phonepeRequestDto,
        paramsMap, headersMap,
        new ParameterizedTypeReference<PhonepeQrResponseDto>() {
        },
        Protocol.PROTOCOL_JSON, INITIALS);

    log.info("Request Sent.");

    log.info("Response from Phonepe: {}", phonepeResponseDto);
    return phonepeResponseDto;
  }

  @Override
  public PhonepeStatusCheckResponseDto getPaymentStatus(ClientEnum clientEnum, String clientTransactionId)
      throws ServiceException, TransportException {
    // The Map to hold the request headers.
    Map<String, String> headersMap = new HashMap<>();
    headersMap.put("s", clientEnum.getValue());

    headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));

    // The Map to hold the request parameters.
    Map<String, String> paramsMap = new HashMap<>();

    // The id is sent under the parameter name clientTransactionNo.
    paramsMap.put("clientTransactionNo", clientTransactionId);

    log.info("Sending status check request for transactionId: {}", clientTransactionId);
    // Unlike executePostGeneric, this call takes the type reference first and no protocol
    // argument.
    PhonepeStatusCheckResponseDto phonepeStatusCheckZoomResponseDto = transportService.executeGetGeneric(
        new ParameterizedTypeReference<PhonepeStatusCheckResponseDto>() {
        },
        this.baseUrl + INTERMEDIATE_URL + "/payment/status",
        paramsMap,
        headersMap,
        INITIALS);
    log.info("Status response from Phonepe: {}", phonepeStatusCheckZoomResponseDto);
    return phonepeStatusCheckZoomResponseDto;
  }

  @Override
  public PhonePeCallbackResponseDto verifyS2SCallback(String xVerify, PhonePeS2SRequestDto phonePeS2SRequestDto, ClientEnum clientEnum)
      throws TransportException, ServiceException {
    Map<String, String> headersMap = new HashMap<>();
    // The caller's xVerify is forwarded unchanged. A null value is put into the map as it stands.
    headersMap.put("X-VERIFY", xVerify);
    headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));
    Map<String, String> paramsMap = new HashMap<>();
    // In this call the client value is sent as request parameter s, not as a header.
    paramsMap.put("s", clientEnum.getValue());
    log.info("Request sent to process callback for Payload : {}", phonePeS2SRequestDto);
    PhonePeCallbackResponseDto phonePeCallbackResponseDto = transportService.executePostGeneric(
        this.baseUrl + INTERMEDIATE_URL + "/phonepe/verify",
        phonePeS2SRequestDto, paramsMap, headersMap,
        new ParameterizedTypeReference<PhonePeCallbackResponseDto>() {
        },
        Protocol.PROTOCOL_JSON, INITIALS);
    log.info("Response for callback is: {}", phonePeCallbackResponseDto);
    return phonePeCallbackResponseDto;
  }
}
