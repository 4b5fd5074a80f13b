/*
 * Spring component that calls a bank's HTTP API for transfer status, account balance and starting
 * a transfer, all through the shared TransportService. The endpoint and credentials come from
 * properties that default to empty strings, and init builds the headers map once injection is
 * done; all three calls reuse it. Each call wraps its request DTO in a one-key map, logs the DTO
 * as JSON, posts to the base URL plus a fixed path, and logs the reply before returning it.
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
   * Service key passed with every post from this class.
   */
  private static final String INITIALS = "api.yesbank";

  @Autowired
  public TransportService transportService;

  @Value("${yesBank.api.endpoint:}")
  private String BASE_URL;

  @Value("${yesBank.api.authorizationToken:}")
  private String authorizationToken;

  @Value("${yesBank.api.clientId:}")
  private String clientId;

  @Value("${yesBank.api.clientSecret:}")
  private String clientSecret;

  /**
   * Package-private and rebuilt by init: holds basic auth, JSON content headers and the client id
   * and secret sent on every request.
   */
  Map<String, String> headers;

  /**
   * BASE_URL has not been injected yet when this initializer runs, so webUrl holds null until init
   * assigns it.
   */
  private String webUrl = BASE_URL;

  @PostConstruct
  public void init() {
    // injected values are only available after construction
    webUrl = BASE_URL;
    // A fresh map is built each run, so init can be called again to swap credentials.
    headers = new HashMap<>();
    headers.put("Authorization", "Basic " + authorizationToken);
    headers.put("Content-Type", "application/json");
    headers.put("Accept", "application/json");
    headers.put("X-IBM-Client-Id", clientId);
    headers.put("X-IBM-Client-Secret", clientSecret);
  }

  public YesBankStatusResponseDto getStatus(YesBankStatusRequestDto requestDto)
      throws TransportException {
    // The posted object is this map with the DTO under "getStatus", while the JSON logged below
    // shows only the inner DTO.
    Map<String, YesBankStatusRequestDto> requestMap = new HashMap<>();
    requestMap.put("getStatus", requestDto);

    // Serialization here is only for logging; any failure is swallowed and the request still goes
    // out.
    try {
      ObjectMapper objMapper = new ObjectMapper();
      String jsonString = objMapper.writeValueAsString(requestDto);
      log.info(jsonString);
    } catch (Exception e) {
      log.info("Cannot convert to jackson string.");
    }

    // The following toString throws if the transport returns null.
    YesBankStatusResponseDto statusResponseDto = transportService
        .executePost(webUrl + "/getstatus", requestMap, headers, YesBankStatusResponseDto.class, INITIALS);
    log.info(statusResponseDto.toString());
    return statusResponseDto;
  }

  public YesBankBalanceResponseDto getBalance(YesBankBalanceRequestDto requestDto)
      throws TransportException {
    // Same wrapper pattern, keyed "getBalance" and posted to /getbalance.
    Map<String, YesBankBalanceRequestDto> requestMap = new HashMap<>();
    requestMap.put("getBalance", requestDto);

    try {
      ObjectMapper objMapper = new ObjectMapper();
      String jsonString = objMapper.writeValueAsString(requestDto);
      log.info(jsonString);
    } catch (Exception e) {
      log.info("Cannot convert to jackson string.");
    }

    YesBankBalanceResponseDto balanceResponseDto = transportService
        .executePost(webUrl + "/getbalance", requestMap, headers, YesBankBalanceResponseDto.class,
            INITIALS);
    // As in getStatus, a null reply fails at toString before anything is returned.
    log.info(balanceResponseDto.toString());
    return balanceResponseDto;
  }

  public YesBankTransferResponseDto transfer(YesBankTransferDto requestDto)
      throws TransportException {
    Map<String, YesBankTransferDto> requestMap = new HashMap<>();
    // Keyed "startTransfer" and posted to /startTransfer, the one path here in mixed case.
    requestMap.put("startTransfer", requestDto);
    try {
      ObjectMapper objMapper = new ObjectMapper();
      String jsonString = objMapper.writeValueAsString(requestDto);
      log.info(jsonString);
    } catch (Exception e) {
      log.info("Cannot convert to jackson string.");
    }

    YesBankTransferResponseDto transferResponseDto = transportService
        .executePost(webUrl + "/startTransfer", requestMap, headers, YesBankTransferResponseDto.class,
            INITIALS);
    log.info(transferResponseDto.toString());
    return transferResponseDto;
  }

  /**
   * Overrides the injected id and secret, then reruns init, which rebuilds every header from the
   * current fields and also resets webUrl from BASE_URL.
   */
  public void setClientIdAndClientSecret(String clientId, String clientSecret){
    this.clientId = clientId;
    this.clientSecret = clientSecret;
    init();
  }
}
