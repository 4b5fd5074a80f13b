/*
 * Wraps two endpoints under baseUrl + "/api/v1": a POST that creates a QR code and a GET that
 * checks payment status. Both methods build the same headers, the client's value under "s" plus
 * authentication headers from the inherited credentials. Each one deserializes the JSON reply into
 * its matching DTO through a ParameterizedTypeReference. No state is kept between calls, so they
 * can be made in any order.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PhonepeRequestDto;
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

@Service
@Slf4j
public class PhonePeQrClientImpl extends RegisterWebClientImpl implements PhonePeQrClient {
  private static final String INTERMEDIATE_URL = "/api/v1";
  /**
   * A label passed to the transport service with every call, shared by both methods.
   */
  public static final String INITIALS = "api.phonepe.qr";

  @Override
  public PhonepeQrResponseDto createQr(ClientEnum clientEnum,
      PhonepeRequestDto phonepeRequestDto) throws ServiceException, TransportException {

    Map<String, String> headersMap = new HashMap<>();
    // Unlike the callback client, this client sends the client value as a header rather than a
    // query parameter.
    headersMap.put("s", clientEnum.getValue());
    // putAll runs after "s" is set, so an authentication header with the same key would replace
    // the client value.
    headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));

    log.info("Request sent to generate: {}", phonepeRequestDto);
    final PhonepeQrResponseDto phonepeResponseDto =
        transportService.executePostGeneric(baseUrl + INTERMEDIATE_URL + "/qr/create",
            phonepeRequestDto,
            new HashMap<>(), headersMap, new ParameterizedTypeReference<PhonepeQrResponseDto>() {
            }, Protocol.PROTOCOL_JSON,
            INITIALS);
    log.info("Request Sent.");

    log.info("Response from Phonepe: {}", phonepeResponseDto);
    return phonepeResponseDto;
  }

  @Override
  public PhonepeStatusCheckResponseDto getPaymentStatus(ClientEnum clientEnum, String clientTransactionRefId)
      throws ServiceException, TransportException {

    Map<String, String> headersMap = new HashMap<>();
    headersMap.put("s", clientEnum.getValue());
    headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));

    Map<String, String> paramsMap = new HashMap<>();
    // The caller's transaction reference is sent under the key clientTransactionNo, as a query
    // parameter of a GET to baseUrl + "/api/v1/payment/status".
    paramsMap.put("clientTransactionNo", clientTransactionRefId);

    log.info("Sending status check request for transactionId: {}", clientTransactionRefId);

    // The argument order differs from executePostGeneric: the type reference comes first, and no
    // protocol is passed.
    final PhonepeStatusCheckResponseDto phonepeStatusCheckZoomResponseDto =
        transportService.executeGetGeneric(
            new ParameterizedTypeReference<PhonepeStatusCheckResponseDto>() {
            }, baseUrl + INTERMEDIATE_URL + "/payment/status", paramsMap, headersMap,
            INITIALS);

    log.info("Status response from Phonepe: {}", phonepeStatusCheckZoomResponseDto);
    return phonepeStatusCheckZoomResponseDto;
  }
}
