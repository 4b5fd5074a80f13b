/*
 * Declares a client for Yes Bank transfers, balance queries and status queries: callers set the
 * service's base URL once through registerWebServiceUrl, then call the other three methods, each
 * of which may throw TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankBalanceRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankTransferDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankBalanceResponseDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankStatusResponseDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankTransferResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface YesBankTransferService {

  /**
   * Must be called before any request method, because the request endpoints are built from this
   * URL.
   */
  void registerWebServiceUrl(String webUrl);

  YesBankTransferResponseDto transfer(YesBankTransferDto yesBankTransferDto)
      throws TransportException;

  YesBankBalanceResponseDto getBalance(
      YesBankBalanceRequestDto yesBankBalanceRequestDto)
      throws TransportException;

  YesBankStatusResponseDto getStatus(
      YesBankStatusRequestDto yesBankStatusRequestDto)
      throws TransportException;

}
