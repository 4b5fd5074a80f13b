package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankNotifyRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankValidateRequestDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankNotifyResponseDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankValidateResponseDto;
import com.dortavik.vyom.payment.client.service.YesBankPaymentClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.enums.RequestSourceEnum;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.springframework.stereotype.Service;

/**
 * Calls go to webUrl plus "/api/yesbank" instead of the inherited baseUrl.
 */
@Service
public class YesBankPaymentClientImpl extends RegisterWebClientImpl implements
    YesBankPaymentClient {

  private static final String YESBANK_APTI_PATH = "/api/yesbank";
  private static final String INITIALS = "api.yesbank";
  /**
   * These fields hide the inherited fields of the same names. As a result, the header building and
   * URL below read these values and not those of the parent class.
   */
  private String webUrl;
  private RequestSourceEnum source;
  private String password;
  private String secretKey;

  @Override
  public YesBankValidateResponseDto validate(YesBankValidateRequestDto requestDto)
      throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    // Validate and notify are both POSTs that differ only in their path suffix and response type.
    return (YesBankValidateResponseDto) transportService
        .executePost(webUrl + YESBANK_APTI_PATH + "/validate", requestDto,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            YesBankValidateResponseDto.class, INITIALS);
  }

  @Override
  public YesBankNotifyResponseDto notify(YesBankNotifyRequestDto requestDto)
      throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    return (YesBankNotifyResponseDto) transportService
        .executePost(webUrl + YESBANK_APTI_PATH + "/notify", requestDto,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            YesBankNotifyResponseDto.class, INITIALS);
  }
}
