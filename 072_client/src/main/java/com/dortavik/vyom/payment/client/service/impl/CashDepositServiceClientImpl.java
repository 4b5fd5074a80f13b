/*
 * Sends cash-deposit requests through a shared TransportService as POSTs. registerWebServiceUrl
 * appends a fixed path to the caller's base URL, stores it and registers it with the transport
 * under a fixed key. Each later call posts its DTO to a sub-path of that stored URL, reads the
 * reply as the given response class and passes the same key.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.CashChallanInputDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositResponseDto;
import com.dortavik.vyom.payment.client.dto.request.ValidateCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.request.ValidateCashDepositResponseDto;
import com.dortavik.vyom.payment.client.service.CashDepositServiceClient;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CashDepositServiceClientImpl implements CashDepositServiceClient {

  /**
   * Example: a base URL of "svc" gives webUrl "svc/api/cash", so validate posts to
   * "svc/api/cash/validate".
   */
  private static final String BASE_URL = "/api/cash";
  private static final String INITIALS = "api.cash";
  /**
   * Written only by registerWebServiceUrl and read by every request method; on this Spring
   * singleton a later registration replaces the URL for all callers.
   */
  private String webUrl;

  @Autowired private TransportService transportService;

  @Override
  public void registerWebServiceUrl(String baseUrl) {
    webUrl = baseUrl + BASE_URL;
    // The same INITIALS key is passed with each executePost below.
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public ValidateCashDepositResponseDto validate(
      ValidateCashDepositRequestDto validateCashDepositRequestDto) throws TransportException {
    // The DTO is posted as the request and the reply is converted into
    // ValidateCashDepositResponseDto; transport failures surface as TransportException.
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
    // Unlike validate and finalise, the reply is read as the plain BaseResponseDTO rather than a
    // dedicated response type.
    return transportService.executePost(
        webUrl + "/mailchallan", cashChallanInputDto, null, BaseResponseDTO.class, INITIALS);
  }
}
