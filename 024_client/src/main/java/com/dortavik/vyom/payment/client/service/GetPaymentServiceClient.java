/*
 * Declares remote payment calls that mail an NEFT challan, fetch payment detail by order ID, fetch
 * bank info by bank ID and initiate a payment; each one except URL registration declares
 * TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.NeftChallanInputDto;
import com.dortavik.vyom.payment.client.dto.request.PaymentInitiateDto;
import com.dortavik.vyom.payment.client.dto.response.BankInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentCompletePgResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentInitiateOutputDto;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

public interface GetPaymentServiceClient {

  void registerWebServiceUrl(final String serviceUrl);

  BaseResponseDTO mailNeftChallan(final NeftChallanInputDto input) throws TransportException;

  PaymentCompletePgResponseDto paymentDetail(final String orderId) throws TransportException;

  BankInfoResponseDto getbanksInfo(final Integer bankId) throws TransportException;

  /**
   * Returns the same output type as the wallet client's initiatePayment.
   */
  PaymentInitiateOutputDto initiatePayment(final PaymentInitiateDto input) throws TransportException;
}
