/*
 * Declares the remote cash-deposit calls: validating, finalising, mailing a challan and fetching
 * one deposit's detail. Each of the four calls declares TransportException, so callers must handle
 * it.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.CashChallanInputDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositResponseDto;
import com.dortavik.vyom.payment.client.dto.request.ValidateCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.request.ValidateCashDepositResponseDto;
import com.dortavik.vyom.payment.client.dto.response.CashPaymentDetailResponseDto;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

public interface CashDepositServiceClient {

  /**
   * Takes the service address as a plain string; the interface fixes no format for it and no order
   * of calls.
   */
  void registerWebServiceUrl(String wsUrl);

  ValidateCashDepositResponseDto validate(ValidateCashDepositRequestDto request) throws TransportException;

  FinaliseCashDepositResponseDto finalise(FinaliseCashDepositRequestDto request) throws TransportException;

  /**
   * Returns only the base response, so callers get no challan-specific data back.
   */
  BaseResponseDTO mailChallan(CashChallanInputDto request) throws TransportException;

  /**
   * Looks up a single deposit by its id string instead of a request DTO.
   */
  CashPaymentDetailResponseDto getCashDetail(String cashDepositId) throws TransportException;
}
