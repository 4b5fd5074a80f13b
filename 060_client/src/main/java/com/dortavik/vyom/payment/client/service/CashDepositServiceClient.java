/*
 * Client contract for a remote cash deposit service that validates a deposit, finalises it, mails
 * its cash challan and fetches payment details by bank transaction reference. Every remote
 * operation declares TransportException, so callers must handle transport failures, while setting
 * the base address is a separate method.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.CashChallanInputDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositResponseDto;
import com.dortavik.vyom.payment.client.dto.request.ValidateCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentDetailResponseDto;
import com.dortavik.vyom.payment.client.dto.response.ValidateCashDepositResponseDto;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

public interface CashDepositServiceClient {

  void registerWebServiceUrl(String baseUri);

  ValidateCashDepositResponseDto validate(ValidateCashDepositRequestDto dailyCashDepositAndDsDetailDto)
      throws TransportException;

  FinaliseCashDepositResponseDto finalise(FinaliseCashDepositRequestDto cashDepositFinaliseRequest)
      throws TransportException;

  BaseResponseDTO mailChallan(CashChallanInputDto cashChallanDto) throws TransportException;

  /**
   * Takes only the bank's transaction reference id as a plain string, unlike the other calls,
   * which take request objects.
   */
  PaymentDetailResponseDto getCashDetail(String bankTransactionReferenceId)
      throws TransportException;

}
