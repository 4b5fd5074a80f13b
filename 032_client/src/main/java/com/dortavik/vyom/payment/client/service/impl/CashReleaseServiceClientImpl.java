/*
 * Implements the cash release client over TransportService. registerWebServiceUrl stores the host
 * plus a fixed base path and registers it under one key, and every later call builds its endpoint
 * from that stored URL. Lookups send a string map of query values via GET and cast the result;
 * confirm, release and cancel POST their DTO and return a BaseResponseDTO.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.CancelCashForUserDto;
import com.dortavik.vyom.payment.client.dto.request.ConfirmTransactionRequestDto;
import com.dortavik.vyom.payment.client.dto.request.PayCashToUserDto;
import com.dortavik.vyom.payment.client.dto.response.AllDueTransactionsDetailsResponse;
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

  private static final String BASE_URL = "/api/fino/payment";
  /**
   * Key passed to every transport call, the same one used at registration.
   */
  private static final String INITIALS = "api.fino.payment";

  /**
   * Stays null until registerWebServiceUrl runs, so earlier calls build URLs beginning with
   * "null".
   */
  private String webUrl;

  @Autowired
  private TransportService transportService;

  @Override
  public void registerWebServiceUrl(String webUrl) {
    // Joined with no separator, so a host ending in a slash yields a double slash before the base
    // path.
    this.webUrl = webUrl + BASE_URL;
    transportService.registerService(this.webUrl, INITIALS);
  }

  @Override
  public BaseResponseDTO confirm(ConfirmTransactionRequestDto confirmTransactionRequestDto) throws TransportException {
    return transportService.executePost(webUrl + "/confirm", confirmTransactionRequestDto, null, BaseResponseDTO.class,
        INITIALS);
  }

  @Override
  public AllDueTransactionsDetailsResponse getAllDueTransactionsDetails(Long startTime, Long endTime)
      throws TransportException {
    Map<String, String> map = new HashMap<>();
    // toString on a null startTime or endTime throws NullPointerException before any request is
    // sent.
    map.put("startTime", startTime.toString());
    map.put("endTime", endTime.toString());
    return (AllDueTransactionsDetailsResponse) transportService.executeGet(webUrl + "/dueAll", map, null,
        AllDueTransactionsDetailsResponse.class, INITIALS);
  }

  @Override
  public CustomerDueTransactionsDetailsResponseDto getDueTransactionsForCustomer(Long aadharCardNo, String finoBoothCode)
      throws TransportException {
    Map<String, String> map = new HashMap<>();
    // The key is spelled aadhaarCardNo, unlike the parameter; the key is what the service
    // receives.
    map.put("aadhaarCardNo", aadharCardNo.toString());
    map.put("finoBoothCode", finoBoothCode);
    return (CustomerDueTransactionsDetailsResponseDto) transportService.executeGet(webUrl + "/due", map, null,
        CustomerDueTransactionsDetailsResponseDto.class, INITIALS);
  }

  @Override
  public BaseResponseDTO payCashToUser(PayCashToUserDto payCashToUserDto) throws TransportException {
    return transportService.executePost(webUrl + "/release", payCashToUserDto, null,
        BaseResponseDTO.class, INITIALS);
  }

  @Override
  public BaseResponseDTO cancelCashForUser(CancelCashForUserDto cancelCashForUserDto) throws TransportException {
    // Posts to the base path itself, with no endpoint suffix.
    return transportService.executePost(webUrl, cancelCashForUserDto, null,
        BaseResponseDTO.class, INITIALS);
  }

}
