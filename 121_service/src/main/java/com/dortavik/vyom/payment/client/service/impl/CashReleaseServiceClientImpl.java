/*
 * Implements the cash-release client as a Spring service that hands every HTTP call to an injected
 * TransportService. registerWebServiceUrl appends the fixed API path to the given URL and
 * registers the result under a fixed key. Each request method appends its own endpoint to that URL
 * and passes the same key, so registration must come first.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.ConfirmTransactionRequestDto;
import com.dortavik.vyom.payment.client.dto.response.AllDueTransactionsDetailsResponse;
import com.dortavik.vyom.payment.client.dto.response.ConfirmTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.response.CustomerDueTransactionsDetailsResponseDto;
import com.dortavik.vyom.payment.client.service.CashReleaseServiceClient;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CashReleaseServiceClientImpl implements CashReleaseServiceClient {

  /**
   * Null until registerWebServiceUrl runs; afterwards it holds the caller's URL plus BASE_URL, so
   * base X becomes X/api/cash/release.
   */
  private String webUrl;
  private static final String BASE_URL = "/api/cash/release";
  /**
   * Service key shared by the registration and every GET or POST, linking each call to the
   * registered URL.
   */
  private static final String INITIALS = "api.cash.release";

  @Autowired
  private TransportService transportService;

  @Override
  public void registerWebServiceUrl(final String webServiceUrl) {
    webUrl = webServiceUrl + CashReleaseServiceClientImpl.BASE_URL;
    transportService.registerService(webUrl, CashReleaseServiceClientImpl.INITIALS);
  }

  @Override
  public ConfirmTransactionResponseDto
      confirm(final ConfirmTransactionRequestDto confirmTransactionRequestDto)
          throws TransportException {
    // Posts the request DTO to the base URL plus /confirm and returns the transport's typed reply
    // unchanged.
    final String path = webUrl + "/confirm";
    final ConfirmTransactionResponseDto confirmResponseDto =
        transportService.executePost(path, confirmTransactionRequestDto, null,
            ConfirmTransactionResponseDto.class, CashReleaseServiceClientImpl.INITIALS);
    return confirmResponseDto;
  }

  @Override
  public AllDueTransactionsDetailsResponse getAllDueTransactionsDetails(final Long startTime,
      final Long endTime) throws TransportException {
    final String path = webUrl + "/dueAll";
    final Map<String, String> queryParams = new HashMap<>();
    // Times go out as decimal strings; a null startTime or endTime throws NullPointerException
    // before any request is made.
    queryParams.put("startTime", startTime.toString());
    queryParams.put("endTime", endTime.toString());
    AllDueTransactionsDetailsResponse allDue =
        transportService.executeGet(path, queryParams, null,
            AllDueTransactionsDetailsResponse.class, CashReleaseServiceClientImpl.INITIALS);
    return allDue;
  }

  @Override
  public CustomerDueTransactionsDetailsResponseDto getDueTransactionsForCustomer(
      final Long aadharCardNo, final String finoBoothCode) throws TransportException {
    final String path = webUrl + "/due";
    final Map<String, String> queryParams = new HashMap<>();
    // A null aadharCardNo throws NullPointerException here, while a null finoBoothCode is stored
    // in the map as is.
    queryParams.put("aadhaarCardNo", aadharCardNo.toString());
    queryParams.put("finoBoothCode", finoBoothCode);
    final CustomerDueTransactionsDetailsResponseDto cashDue =
        transportService.executeGet(path, queryParams, null,
            CustomerDueTransactionsDetailsResponseDto.class, CashReleaseServiceClientImpl.INITIALS);
    return cashDue;
  }
}
