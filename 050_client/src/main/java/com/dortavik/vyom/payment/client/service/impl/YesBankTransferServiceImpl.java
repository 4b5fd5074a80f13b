/*
 * Sends Yes Bank transfer, balance and status requests as POST calls through the shared
 * TransportService, which turns each reply into the matching response class. registerWebServiceUrl
 * stores the base endpoint in webUrl and registers it under the INITIALS key. Each request method
 * then appends its own path to webUrl and passes the same key, so registration has to happen
 * first.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankBalanceRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankTransferDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankBalanceResponseDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankStatusResponseDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankTransferResponseDto;
import com.dortavik.vyom.payment.client.service.YesBankTransferService;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class YesBankTransferServiceImpl implements YesBankTransferService {

  private static final String BASE_URL = "/api/yesbank";
  private static final String INITIALS = "api.yesbank";
  /**
   * Set only by registerWebServiceUrl and null until then, so a request made earlier would build a
   * URL beginning with "null".
   */
  private String webUrl;

  @Autowired
  private TransportService transportService;

  @Override
  public void registerWebServiceUrl(String url) {
    // For example, url "svc" gives webUrl "svc/api/yesbank", and transfer then posts to
    // "svc/api/yesbank/transfer".
    webUrl = url + BASE_URL;
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public YesBankTransferResponseDto transfer(YesBankTransferDto transferDto)
      throws TransportException {
    return transportService.executePost(webUrl + "/transfer",
        transferDto,
        null, YesBankTransferResponseDto.class, INITIALS);
  }

  @Override
  public YesBankBalanceResponseDto getBalance(
      YesBankBalanceRequestDto balanceRequestDto)
      throws TransportException {
    // Same pattern as transfer: only the path suffix and the response class differ.
    return transportService
        .executePost(webUrl + "/balance", balanceRequestDto, null,
            YesBankBalanceResponseDto.class, INITIALS);
  }

  @Override
  public YesBankStatusResponseDto getStatus(YesBankStatusRequestDto statusRequestDto)
      throws TransportException {
    return transportService
        .executePost(webUrl + "/status", statusRequestDto, null,
            YesBankStatusResponseDto.class, INITIALS);
  }
}
