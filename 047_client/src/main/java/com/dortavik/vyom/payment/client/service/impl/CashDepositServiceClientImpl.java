/*
 * Client for a remote cash-deposit API that sends each call through the injected TransportService.
 * registerWebServiceUrl must run first: it builds webUrl and registers it under INITIALS. Each
 * request method then appends its own sub-path to webUrl. The validate, finalise and mailchallan
 * calls are POSTs of the given DTO, and details is a GET carrying a transaction number.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.CashChallanInputDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositResponseDto;
import com.dortavik.vyom.payment.client.dto.request.ValidateCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.request.ValidateCashDepositResponseDto;
import com.dortavik.vyom.payment.client.dto.response.CashPaymentDetailResponseDto;
import com.dortavik.vyom.payment.client.service.CashDepositServiceClient;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CashDepositServiceClientImpl implements CashDepositServiceClient {


  private static final String BASE_URL = "/api/cash";
  /**
   * Passed both when registering and with every request, so each call uses the same service key as
   * the registration.
   */
  private static final String INITIALS = "api.cash";

  /**
   * Stays null until registerWebServiceUrl runs, so that call must come before any request method.
   */
  private String webUrl;

  @Autowired
  private TransportService transportService;

  @Override
  public void registerWebServiceUrl(String serviceUrl) {
    // For a serviceUrl of "svc" this yields "svc/api/cash"; each request then adds a suffix such
    // as "/validate".
    this.webUrl = serviceUrl + BASE_URL;
    transportService.registerService(webUrl, INITIALS);

  }

  @Override
  public ValidateCashDepositResponseDto validate(
      ValidateCashDepositRequestDto validateCashDepositRequestDto) throws TransportException {
    return transportService
        .executePost(webUrl + "/validate", validateCashDepositRequestDto, null,
            ValidateCashDepositResponseDto.class, INITIALS);
  }

  @Override
  public FinaliseCashDepositResponseDto finalise(
      FinaliseCashDepositRequestDto finaliseCashDepositRequestDto) throws TransportException {
    return transportService.executePost(webUrl + "/finalise", finaliseCashDepositRequestDto, null,
        FinaliseCashDepositResponseDto.class, INITIALS);
  }

  @Override
  public BaseResponseDTO mailChallan(CashChallanInputDto cashChallanInputDto)
      throws TransportException {
    // The reply is mapped only to the generic BaseResponseDTO, not to a challan-specific type.
    return transportService
        .executePost(webUrl + "/mailchallan", cashChallanInputDto, null, BaseResponseDTO.class,
            INITIALS);

  }

  @Override
  public CashPaymentDetailResponseDto getCashDetail(String transactionNo)
      throws TransportException {
    // The transaction number travels as the single entry "tno" in the map given to executeGet;
    // HashMap accepts a null value, so a null transactionNo is still put in.
    Map<String, String> map = new HashMap<>();
    map.put("tno", transactionNo);
    return transportService
        .executeGet(webUrl + "/details", map, null, CashPaymentDetailResponseDto.class, INITIALS);
  }
}
