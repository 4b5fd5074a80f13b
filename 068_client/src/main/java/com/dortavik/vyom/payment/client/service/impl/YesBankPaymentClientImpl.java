/*
 * Forwards validate and notify requests to the endpoints under YESBANK_APTI_PATH. Each request is
 * one authenticated POST through the inherited transportService, with headers rebuilt from source,
 * password and secretKey. The two methods share the path prefix and INITIALS and differ only in
 * sub-path and reply type.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankNotifyRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankValidateRequestDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankNotifyResponseDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankValidateResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.YesBankPaymentClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.springframework.stereotype.Service;

/**
 * Calls go to the registered baseUrl plus "/api/yesbank".
 */
@Service
public class YesBankPaymentClientImpl extends RegisterWebClientImpl implements
    YesBankPaymentClient {

  /**
   * Both methods share this prefix, so changing it moves both endpoints at once.
   */
  private static final String YESBANK_APTI_PATH = "/api/yesbank";
  /**
   * Both transport calls in this class pass this value as their final argument.
   */
  private static final String INITIALS = "api.yesbank";

  /**
   * This POSTs the request DTO to the "/validate" sub-path and maps the reply to
   * YesBankValidateResponseDto.
   */
  @Override
  public YesBankValidateResponseDto validate(YesBankValidateRequestDto requestDto)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    return transportService
        .executePost(baseUrl + YESBANK_APTI_PATH + "/validate", requestDto,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            YesBankValidateResponseDto.class, INITIALS);
  }

  /**
   * This overloads rather than overrides Object.notify(), which is final and takes no arguments,
   * so callers must pass the DTO. It POSTs to the "/notify" sub-path.
   */
  @Override
  public YesBankNotifyResponseDto notify(YesBankNotifyRequestDto requestDto)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    return transportService
        .executePost(baseUrl + YESBANK_APTI_PATH + "/notify", requestDto,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            YesBankNotifyResponseDto.class, INITIALS);
  }
}
