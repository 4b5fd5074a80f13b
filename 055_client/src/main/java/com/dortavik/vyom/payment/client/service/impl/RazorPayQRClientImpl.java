/*
 * Sends QR create and fetch requests through the inherited transport service, to baseUrl plus
 * /api/v1/qr, the same path and INITIALS value as QrClientImpl. Headers carry the client
 * identifier under s plus the authentication headers, with no client password. Create posts the
 * request as JSON to /create. Fetch sends a GET to /fetch with the QR id as the parameter qr-id.
 * Responses are logged and returned as decoded.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.dto.response.qr.DortavikQRResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.RazorPayQRClient;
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
public class RazorPayQRClientImpl extends RegisterWebClientImpl implements RazorPayQRClient {

  private static final String QR_PAYMENT_API_PATH = "/api/v1/qr";
  public static final String INITIALS = "api.qr";


  @Override
  public DortavikQRResponseDto createQR(ClientEnum clientId, DortavikQRRequestDto dortavikQRRequestDto)
      throws ServiceException, TransportException {

    Map<String, String> headersMap = getHeadersMap(clientId);

    log.info("Request sent to create payment link: {}", dortavikQRRequestDto);

    String createQrUrl = baseUrl + QR_PAYMENT_API_PATH + "/create";
    // The third argument is null; the anonymous type reference keeps the generic response type for
    // decoding.
    DortavikQRResponseDto dortavikQRResponseDto =
        transportService.executePostGeneric(createQrUrl, dortavikQRRequestDto, null,
            headersMap, new ParameterizedTypeReference<DortavikQRResponseDto>() {
            }, Protocol.PROTOCOL_JSON, INITIALS);

    log.info("Response for payment link creation: {}", dortavikQRResponseDto);
    return dortavikQRResponseDto;
  }

  @Override
  public DortavikQRResponseDto fetchQR(ClientEnum clientId, String qrId)
      throws ServiceException, TransportException {
    Map<String, String> headersMap = getHeadersMap(clientId);
 
    Map<String, String> requestParams = new HashMap<>();
    // The QR id goes as a parameter, not a path segment; a null qrId is stored as a null value,
    // which HashMap allows.
    requestParams.put("qr-id", qrId);

    String fetchQrUrl = baseUrl + QR_PAYMENT_API_PATH + "/fetch";
    DortavikQRResponseDto dortavikQRResponseDto =
        transportService.executeGetGeneric(
            new ParameterizedTypeReference<DortavikQRResponseDto>() {}, fetchQrUrl,
            requestParams, headersMap, INITIALS);

    log.info("Response for fetch QR: {}", dortavikQRResponseDto);
    return dortavikQRResponseDto;
  }
  /**
   * A null clientId throws NullPointerException at getValue, before any request is made.
   */
  private Map<String, String> getHeadersMap(ClientEnum clientId) throws ServiceException {
    Map<String, String> headersMap = new HashMap<>(2);
    headersMap.put("s", clientId.getValue());
    // Added after s, so an authentication header with the key s would replace the client
    // identifier.
    headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));
    return headersMap;
  }

}
