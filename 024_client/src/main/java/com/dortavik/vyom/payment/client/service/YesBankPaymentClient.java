/*
 * Declares two calls, validate and notify, each taking a bank-specific request DTO and returning
 * its response DTO, plus URL registration.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankNotifyRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankValidateRequestDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankNotifyResponseDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankValidateResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface YesBankPaymentClient {

  void registerWebServiceUrl(final String serviceUrl);

  YesBankValidateResponseDto validate(final YesBankValidateRequestDto request) throws TransportException;

  /**
   * Object has a final no-argument notify; this version takes a parameter, so it overloads that
   * method and does not override it.
   */
  YesBankNotifyResponseDto notify(final YesBankNotifyRequestDto request) throws TransportException;
}
