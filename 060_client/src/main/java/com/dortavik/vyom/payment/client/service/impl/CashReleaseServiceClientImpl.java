/*
 * Calls the remote cash release endpoints through TransportService. confirm posts a request DTO,
 * and the two due-transaction lookups send their arguments as string query values in GET requests.
 * registerWebServiceUrl sets the base address and registration key, and it has to be called before
 * any request method, since each one appends its own path to that address.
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
   * Sits under the deposit client's /api/cash path, so both clients given the same base URL reach
   * neighbouring endpoints, registered under separate keys.
   */
  private static final String BASE_URL = "/api/cash/release";
  private static final String INITIALS = "api.cash.release";
  private String webUrl;

  @Autowired private TransportService transportService;

  @Override
  public void registerWebServiceUrl(String url) {
    this.webUrl = url + BASE_URL;
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public ConfirmTransactionResponseDto confirm(
      ConfirmTransactionRequestDto confirmTransactionRequestDto) throws TransportException {
    return transportService.executePost(
        webUrl + "/confirm",
        confirmTransactionRequestDto,
        null,
        ConfirmTransactionResponseDto.class,
        INITIALS);
  }

  @Override
  public AllDueTransactionsDetailsResponse getAllDueTransactionsDetails(
      String startDate, String endDate) throws TransportException {
    // Both dates go out as the strings given, with no parsing or range check here, so an end date
    // before the start date is not caught on this side.
    Map<String, String> map = new HashMap<>();
    map.put("startDate", startDate);
    map.put("endDate", endDate);

    return transportService.executeGet(
        webUrl + "/dueAll", map, null, AllDueTransactionsDetailsResponse.class, INITIALS);
  }

  @Override
  public CustomerDueTransactionsDetailsResponseDto getDueTransactionsForCustomer(
      Long aadharCardNo, String finoBoothCode) throws TransportException {
    Map<String, String> map = new HashMap<>();
    // toString throws NullPointerException on a null number, so no request is sent in that case; a
    // null booth code is stored in the map as it is.
    map.put("aadhaarCardNo", aadharCardNo.toString());
    map.put("finoBoothCode", finoBoothCode);

    return transportService.executeGet(
        webUrl + "/due",
        map,
        null,
        CustomerDueTransactionsDetailsResponseDto.class,
        INITIALS);
  }
}
