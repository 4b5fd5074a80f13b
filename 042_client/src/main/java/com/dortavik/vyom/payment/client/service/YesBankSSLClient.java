/*
 * Sends status, balance and transfer requests as JSON POSTs to one configured endpoint through the
 * shared TransportService, reusing one header map. Each method wraps its request DTO in a
 * single-entry map keyed by the operation name. It logs the DTO as Jackson JSON, posts the map to
 * the endpoint plus an operation path, then logs and returns the typed response. init must run
 * before any request because it sets both the URL and the headers. setClientIdAndClientSecret runs
 * init again so that new credentials reach the headers.
 */
package com.dortavik.vyom.payment.client.service;

import com.fasterxml.jackson.databind.ObjectMapper;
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
import org.springframework.stereotype.Component;

@Component
public class YesBankSSLClient {

  private static final Logger log = LoggerFactory.getLogger(YesBankSSLClient.class);
  /**
   * Passed as the last argument to every executePost call.
   */
  private static final String INITIALS = "api.yesbank";

  @Autowired
  public TransportService transportService;

  @Value("${yesBank.api.endpoint}")
  private String BASE_URL;

  @Value("${yesBank.api.authorizationToken}")
  private String authorizationToken;

  @Value("${yesBank.api.clientId}")
  private String clientId;

  @Value("${yesBank.api.clientSecret}")
  private String clientSecret;


  /**
   * Built by init and shared by all three request methods; it stays null until init has run.
   */
  Map<String, String> headers;

  private String webUrl;

  @PostConstruct
  public void init() {
    webUrl = BASE_URL;
    headers = new HashMap<>();
    // The configured token follows the Basic prefix exactly as given, with no encoding applied
    // here.
    headers.put("Authorization", "Basic " + this.authorizationToken);
    headers.put("Content-Type", "application/json");
    headers.put("Accept", "application/json");
    headers.put("X-IBM-Client-Id", this.clientId);
    headers.put("X-IBM-Client-Secret", this.clientSecret);
  }

  public YesBankStatusResponseDto getStatus(YesBankStatusRequestDto requestDto) throws TransportException {
    // The map is what gets posted, so the body nests the request under its key, e.g. {"getStatus":
    // {...}}, while the log line below shows only the inner DTO.
    Map<String, YesBankStatusRequestDto> requestMap = new HashMap<>();
    requestMap.put("getStatus", requestDto);

    // If serialization fails, only the log line is skipped; the request is still posted.
    try {
      ObjectMapper objMapper = new ObjectMapper();
      String jsonString = objMapper.writeValueAsString(requestDto);
      log.info(jsonString);
    } catch (Exception e) {
      log.info("Cannot convert to jackson string.");
    }

    YesBankStatusResponseDto statusResponseDto = transportService.executePost(webUrl
          +"/getstatus", requestMap, headers, YesBankStatusResponseDto.class, INITIALS);

    log.info(statusResponseDto.toString());

    return statusResponseDto;
  }


  public YesBankBalanceResponseDto getBalance(YesBankBalanceRequestDto requestDto) throws TransportException {
    Map<String, YesBankBalanceRequestDto> requestMap = new HashMap<>();
    requestMap.put("getBalance", requestDto);

    try {
      ObjectMapper objMapper = new ObjectMapper();
      String jsonString = objMapper.writeValueAsString(requestDto);
      log.info(jsonString);
    } catch (Exception e) {
      log.info("Cannot convert to jackson string.");
    }

    YesBankBalanceResponseDto statusResponseDto = transportService.executePost(webUrl
          +"/getbalance", requestMap, headers, YesBankBalanceResponseDto.class, INITIALS);

    log.info(statusResponseDto.toString());

    return statusResponseDto;
  }

  public YesBankTransferResponseDto transfer(YesBankTransferDto requestDto) throws TransportException {
    Map<String, YesBankTransferDto> requestMap = new HashMap<String, YesBankTransferDto>();
    requestMap.put("startTransfer", requestDto);

    try {
      ObjectMapper objMapper = new ObjectMapper();
      String jsonString = objMapper.writeValueAsString(requestDto);
      log.info(jsonString);
    } catch (Exception e) {
      log.info("Cannot convert to jackson string.");
    }

    YesBankTransferResponseDto statusResponseDto = transportService.executePost(webUrl
          +"/startTransfer", requestMap, headers, YesBankTransferResponseDto.class, INITIALS);

    log.info(statusResponseDto.toString());

    return statusResponseDto;
  }

  /**
   * Rebuilds the header map with the new credentials; the token and endpoint come again from the
   * injected fields.
   */
  public void setClientIdAndClientSecret(String clientId, String clientSecret){
    this.clientId = clientId;
    this.clientSecret = clientSecret;

    this.init();
  }
}
