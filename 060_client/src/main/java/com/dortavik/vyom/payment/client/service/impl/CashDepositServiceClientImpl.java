/*
 * Sends cash deposit requests to a remote service through the shared TransportService. Validate,
 * finalise and challan mailing go out as POSTs with the given DTO as the body. The detail lookup
 * goes out as a GET with the transaction number as a query value. registerWebServiceUrl has to run
 * first, because it builds the base address that every other method appends its path to, and it
 * registers that address under the key each call passes.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.CashChallanInputDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositResponseDto;
import com.dortavik.vyom.payment.client.dto.request.ValidateCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentDetailResponseDto;
import com.dortavik.vyom.payment.client.dto.response.ValidateCashDepositResponseDto;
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

  /**
   * Appended to the caller's URL, so a base of X gives X/api/cash, and validate then posts to
   * X/api/cash/validate.
   */
  private static final String BASE_URL = "/api/cash";
  private static final String INITIALS = "api.cash";
  /**
   * Null until registerWebServiceUrl runs; string concatenation would then make a call's address
   * "null/validate" and the like.
   */
  private String webUrl;
  @Autowired private TransportService transportService;

  @Override
  public void registerWebServiceUrl(String url) {
    this.webUrl = url + BASE_URL;
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public ValidateCashDepositResponseDto validate(
      ValidateCashDepositRequestDto validateCashDepositRequestDto) throws TransportException {
    return transportService.executePost(
        webUrl + "/validate",
        validateCashDepositRequestDto,
        null,
        ValidateCashDepositResponseDto.class,
        INITIALS);
  }

  @Override
  public FinaliseCashDepositResponseDto finalise(
      FinaliseCashDepositRequestDto finaliseCashDepositRequestDto) throws TransportException {

    return transportService.executePost(
        webUrl + "/finalise",
        finaliseCashDepositRequestDto,
        null,
        FinaliseCashDepositResponseDto.class,
        INITIALS);
  }

  @Override
  public BaseResponseDTO mailChallan(CashChallanInputDto cashChallanInputDto)
      throws TransportException {
    return transportService.executePost(
        webUrl + "/mailchallan", cashChallanInputDto, null, BaseResponseDTO.class, INITIALS);
  }

  @Override
  public PaymentDetailResponseDto getCashDetail(String transactionNo) throws TransportException {
    // The transaction number is sent under the query key tno; a null number is still put into the
    // map, since HashMap accepts null values.
    Map<String, String> map = new HashMap<>();
    map.put("tno", transactionNo);
    return transportService.executeGet(
        webUrl + "/details", map, null, PaymentDetailResponseDto.class, INITIALS);
  }
}
