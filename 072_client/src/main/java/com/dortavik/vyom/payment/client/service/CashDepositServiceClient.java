/*
 * Declares the calls a caller makes to a remote cash-deposit service: register a base URL, then
 * validate, finalise or mail a challan, any of which may raise TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.CashChallanInputDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositResponseDto;
import com.dortavik.vyom.payment.client.dto.request.ValidateCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.request.ValidateCashDepositResponseDto;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

public interface CashDepositServiceClient {

  /**
   * The implementation builds every endpoint from the URL given here, so this must run before
   * validate, finalise or mailChallan.
   */
  void registerWebServiceUrl(String baseUrl);

  ValidateCashDepositResponseDto validate(
      ValidateCashDepositRequestDto validateCashDepositRequestDto) throws TransportException;

  FinaliseCashDepositResponseDto finalise(
      FinaliseCashDepositRequestDto finaliseCashDepositRequestDto) throws TransportException;

  BaseResponseDTO mailChallan(CashChallanInputDto cashChallanInputDto) throws TransportException;
}
