/*
 * Sends status, balance and transfer requests as POSTs to endpoints under a fixed HTTPS base URL
 * through the injected TransportService. Credentials come from configuration properties, and init
 * turns them into one shared header map after injection; every call reuses that map.
 * setClientIdAndClientSecret swaps the client id and secret at runtime and rebuilds the map, so
 * later calls carry the new values. Each response is logged and then returned unchanged.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankBalanceRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankTransferDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankBalanceResponseDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankStatusResponseDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankTransferResponseDto;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class YesBankSSLClient {

  private static final Logger log = LoggerFactory.getLogger(YesBankSSLClient.class);
  /**
   * webUrl starts from this value, and each method appends its own path segment, such as
   * "/getstatus".
   */
  private static final String BASE_URL = "https://uatsky.yesbank.in:444/app/uat/fundtransfer2R/";
  /**
   * Passed as the last argument of every executePost call; what it selects is up to
   * TransportService.
   */
  private static final String INITIALS = "api.yesbank";
  private String webUrl = BASE_URL;
  @Autowired
  private ApplicationContext applicationContext;
  @Autowired
  public TransportService transportService;
  /**
   * The text after each colon is the default Spring injects when the property is missing.
   */
  @Value("${yesBank.api.authorizationToken:AUTHORIZATION_TOKEN_PLACEHOLDER}")
  private String authorizationToken;
  @Value("${yesBank.api.clientId:CLIENT_ID_PLACEHOLDER}")
  private String clientId;
  @Value("${yesBank.api.clientSecret:CLIENT_SECRET_PLACEHOLDER}")
  private String clientSecret;
  /**
   * Null until init first runs; init assigns a new map each time rather than editing the old one.
   */
  Map<String, String> headers;
  @PostConstruct
  public void init(){
    headers = new HashMap<>();
    headers.put("Authorization","Basic " +authorizationToken);
    headers.put("Content-Type","application/json");
    headers.put("Accept","application/json");
    headers.put("X-IBM-Client-Id",clientId);
    headers.put("X-IBM-Client-Secret",clientSecret);
  }

  public YesBankStatusResponseDto getStatus(YesBankStatusRequestDto requestDto) throws TransportException {
    // The DTO is nested under one key naming the operation, so the posted body is that one-entry
    // map rather than the bare DTO.
    Map<String, YesBankStatusRequestDto> requestMap = new HashMap<>();
    requestMap.put("getStatus",requestDto);
    YesBankStatusResponseDto statusResponseDto =transportService.executePost(webUrl + "/getstatus",requestMap,headers,YesBankStatusResponseDto.class,INITIALS);
    log.info(statusResponseDto.toString());
    return statusResponseDto;
  }
  public YesBankBalanceResponseDto getBalance(YesBankBalanceRequestDto requestDto) throws TransportException {
    // Same wrapping as getStatus, with the key "getBalance" and the "/getbalance" path.
    Map<String, YesBankBalanceRequestDto> requestMap = new HashMap<>();
    requestMap.put("getBalance",requestDto);
    YesBankBalanceResponseDto statusResponseDto =transportService.executePost(webUrl + "/getbalance",requestMap,headers,YesBankBalanceResponseDto.class,INITIALS);
    log.info(statusResponseDto.toString());
    return statusResponseDto;
  }
  public YesBankTransferResponseDto transfer(YesBankTransferDto requestDto) throws TransportException {
    // Same pattern again: key "startTransfer", path "/startTransfer", and the reply is mapped to
    // YesBankTransferResponseDto.
    Map<String, YesBankTransferDto> requestMap = new HashMap<>();
    requestMap.put("startTransfer",requestDto);
    YesBankTransferResponseDto statusResponseDto =transportService.executePost(webUrl + "/startTransfer",requestMap,headers,YesBankTransferResponseDto.class,INITIALS);
    log.info(statusResponseDto.toString());
    return statusResponseDto;
  }

  // Rebuilds the request headers with the new credentials.
  public void setClientIdAndClientSecret(String clientId, String clientSecret) {
    // The authorization token is kept; only the client id and secret headers get new values when
    // init runs.
    this.clientId = clientId;
    this.clientSecret = clientSecret;
    init();
  }
}
