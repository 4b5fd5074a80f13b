/*
 * Sends cash-release calls to a remote payment service through the shared TransportService, which
 * performs the request and maps the reply to the given response class. registerWebServiceUrl must
 * run first: it appends the fixed base path to the host URL, stores the result, and registers it
 * under INITIALS. Every later call passes that same key so the transport uses the matching
 * registration. Each operation then either posts a request DTO or sends a GET with query
 * parameters to a subpath of the stored URL.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.CancelCashForUserDto;
import com.dortavik.vyom.payment.client.dto.request.ConfirmTransactionRequestDto;
import com.dortavik.vyom.payment.client.dto.request.PayCashToUserDto;
import com.dortavik.vyom.payment.client.dto.response.AllDueTransactionsDetailsResponse;
import com.dortavik.vyom.payment.client.dto.response.ConfirmTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.response.CustomerDueTransactionsDetailsResponseDto;
import com.dortavik.vyom.payment.client.service.CashReleaseServiceClient;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CashReleaseServiceClientImpl implements CashReleaseServiceClient {


  // set by registerWebServiceUrl
  private String webUrl;

  private static final String INITIALS = "api.fino.payment";
  private static final String BASE_URL = "/api/fino/payment";

  @Autowired
  private TransportService transportService;

  @Override
  public void registerWebServiceUrl(String url) {
    // With url "host:8080" this stores "host:8080/api/fino/payment". A trailing slash on url is
    // kept as given, which yields a double slash before the base path.
    webUrl = url + BASE_URL;
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public ConfirmTransactionResponseDto confirm(ConfirmTransactionRequestDto confirmTransactionRequestDto) throws TransportException {
    return transportService.executePost(webUrl + "/confirm", confirmTransactionRequestDto, null, ConfirmTransactionResponseDto.class, INITIALS);
  }

  @Override
  public AllDueTransactionsDetailsResponse getAllDueTransactionsDetails(Long startTime, Long endTime) throws TransportException {
    Map<String, String> map = new HashMap<>();
    // Both bounds are sent as decimal strings. A null bound throws NullPointerException here,
    // before any request is made.
    map.put("startTime", startTime.toString());
    map.put("endTime", endTime.toString());
    return transportService.executeGet(webUrl + "/dueAll", map, null, AllDueTransactionsDetailsResponse.class, INITIALS);
  }

  @Override
  public CustomerDueTransactionsDetailsResponseDto getDueTransactionsForCustomer(Long aadharCardNo, String finoBoothCode) throws TransportException {
    Map<String, String> map = new HashMap<>();
    // The query key keeps its own spelling, which differs from the parameter name. A null card
    // number throws NullPointerException on toString.
    map.put("aadhaarCardNo", aadharCardNo.toString());
    map.put("finoBoothCode", finoBoothCode);
    return transportService.executeGet(webUrl + "/due", map, null, CustomerDueTransactionsDetailsResponseDto.class, INITIALS);
  }

  @Override
  public BaseResponseDTO payCashToUser(PayCashToUserDto payCashToUserDto) throws TransportException {
    return transportService.executePost(webUrl + "/release", payCashToUserDto, null, BaseResponseDTO.class, INITIALS);
  }

  @Override
  public BaseResponseDTO cancelCashForUser(CancelCashForUserDto cancelCashForUserDto) throws TransportException {
    return transportService.executePost(webUrl, cancelCashForUserDto, null, BaseResponseDTO.class, INITIALS);
  }

}
