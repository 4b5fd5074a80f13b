/*
 * Declares the calls to the payments service. registerWebServiceUrl sets the base address and must
 * run before the other calls, which each declare TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.NeftChallanInputDto;
import com.dortavik.vyom.payment.client.dto.response.BankInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentCompletePgResponseDto;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

public interface GetPaymentServiceClient {


     void registerWebServiceUrl(String newUrl);

     BaseResponseDTO mailNeftChallan(NeftChallanInputDto neftChallanInputDto) throws TransportException;

     PaymentCompletePgResponseDto paymentDetail(String no) throws TransportException;

     BankInfoResponseDto getbanksInfo(Integer userId) throws TransportException;
}
