/*
 * Implements the wallet client by building a URL from the configured base URL and a fixed path,
 * then handing it to the shared TransportService as a GET with query parameters or a POST with a
 * JSON body. init must run once after injection: it fills the headers map that every request
 * reuses and registers the base URL under the service key each call passes last. GET methods start
 * from paramsWithClientId so the optional client goes in first, then add their own keys; POST
 * methods send the request object as given.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.FastagRechargeRequest;
import com.dortavik.vyom.payment.client.dto.request.RedeemFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionUpdateDto;
import com.dortavik.vyom.payment.client.dto.request.WalletAccountTransferRequestDto;
import com.dortavik.vyom.payment.client.dto.response.AddFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletBalanceResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletStatementResponse;
import com.dortavik.vyom.payment.client.dto.response.RedeemFuelCreditResponse;
import com.dortavik.vyom.payment.client.service.SupplyWalletClient;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;
import com.vyom.fastag.client.dto.response.RechargeResponse;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class SupplyWalletClientImpl implements SupplyWalletClient {

  private static final Logger log = LoggerFactory.getLogger(java.lang.invoke.MethodHandles.lookup().lookupClass());

  /**
   * Service key registered with the base URL in init and passed as the last argument of every
   * transport call, so each request names the same service that init registered.
   */
  private static final String VYOM_FUEL_API = "vyom.fuel.api";

  @Autowired
  private TransportService transportService;

  /**
   * Root of every endpoint URL; the paths below are appended by plain string concatenation, so a
   * trailing slash here would yield a double slash.
   */
  @Value("${com.vyom.payments.baseUrl}")
  private String baseUrl;

  @Value("${com.vyom.fe.api.authorizationToken}")
  private String authorizationToken;

  /**
   * Supply paths nest under the fuel wallet path, e.g. baseUrl + SUPPLY_WALLET_PATH + "/statement"
   * gives baseUrl/fe/wallet/supply/statement.
   */
  private static final String FUEL_WALLET_PATH = "/fe/wallet";
  private static final String SUPPLY_WALLET_PATH = "/fe/wallet/supply";

  /**
   * Built once in init and handed to every request; it is null until init runs, and this class
   * never copies it, so all calls share the same map.
   */
  private Map<String, String> headers;

  /**
   * Runs after the injected fields are set, which it needs because the headers and the
   * registration read authorizationToken and baseUrl.
   */
  @PostConstruct
  public void init() {
    headers = new HashMap<>();
    headers.put("Authorization", authorizationToken);
    headers.put("Content-Type", "application/json");
    headers.put("Accept", "application/json");
    transportService.registerService(baseUrl, VYOM_FUEL_API);
  }
  
  /**
   * Returns a new mutable map on each call so callers can add their own keys; with a null client
   * the map starts empty, so clientId is omitted rather than sent as null.
   */
  private Map<String, String> paramsWithClientId(ClientEnum clientId) {
    Map<String, String> params = new HashMap<>();
    if(clientId != null) {
      params.put("clientId", clientId.getValue());
    }
    return params;
  }

  @Override
  public GetFuelWalletBalanceResponse getBalance(final String uid, ClientEnum clientId) throws TransportException {
    Map<String, String> params = paramsWithClientId(clientId);
    // Example: getBalance("42", null) sends params {uid=42} to baseUrl/fe/wallet/balance.
    params.put("uid", uid);
    return transportService.executeGet(
        GetFuelWalletBalanceResponse.class,
        baseUrl + FUEL_WALLET_PATH + "/balance", 
        params,
        headers, 
        VYOM_FUEL_API);
  }

  @Override
  public GetFuelWalletStatementResponse getStatement(final String uid, final String size, final String page, ClientEnum clientId)
      throws TransportException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", uid);
    // size and page travel as strings exactly as given; no default is applied here.
    params.put("size", size);
    params.put("page", page);
    return transportService.executeGet(
        GetFuelWalletStatementResponse.class,
        baseUrl + FUEL_WALLET_PATH + "/statement", 
        params, 
        headers,
        VYOM_FUEL_API);
  }

  @Override
  public AddFuelCreditResponse addCredit(final AddFuelCreditRequest request) throws TransportException {
    // executePost takes the URL first and the response class fourth, while executeGet takes the
    // response class first and the URL second.
    return transportService.executePost(
        baseUrl + FUEL_WALLET_PATH + "/add", 
        request, 
        headers,
        AddFuelCreditResponse.class,
        VYOM_FUEL_API);
  }

  @Override
  public RedeemFuelCreditResponse redeemCredit(RedeemFuelCreditRequest request) throws TransportException {
    return transportService.executePost(
        baseUrl + FUEL_WALLET_PATH + "/redeem", 
        request, 
        headers,
        RedeemFuelCreditResponse.class,
        VYOM_FUEL_API);
  }

  @Override
  public SupplyWalletStatementResponseDto getSupplyWalletStatement(final String uid, final String size, final String page, ClientEnum clientId)
      throws TransportException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", uid);
    params.put("size", size);
    params.put("page", page);
    return transportService.executeGet(
        SupplyWalletStatementResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/statement", 
        params,
        headers,
        VYOM_FUEL_API);
  }

  @Override
  public SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String uid, String tno, ClientEnum clientId) throws TransportException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", uid);
    // tno goes in as a query parameter beside uid and any client.
    params.put("tno", tno);
    return transportService.executeGet(
        SupplyWalletTransactionDetailDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/transaction/detail", 
        params, 
        headers, 
        VYOM_FUEL_API);
  }

  @Override
  public SupplyWalletTransactionResponseDto redeemFuelCredit(RedeemFuelCreditRequest request) throws TransportException {
    // Takes the same RedeemFuelCreditRequest as redeemCredit but posts to the supply path and
    // reads a SupplyWalletTransactionResponseDto instead.
    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/redeem/fuel", 
        request, 
        headers, 
        SupplyWalletTransactionResponseDto.class,
        VYOM_FUEL_API);
  }

  @Override
  public SupplyWalletTransactionResponseDto initiateAccountTransfer(WalletAccountTransferRequestDto request) throws TransportException {
    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/redeem/self-account", 
        request, 
        headers, 
        SupplyWalletTransactionResponseDto.class,
        VYOM_FUEL_API);
  }

  @Override
  public BaseResponseDTO updateWalletTransaction(SupplyWalletTransactionUpdateDto request) throws TransportException {
    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/update/transaction", 
        request, 
        headers,
        BaseResponseDTO.class,
        VYOM_FUEL_API);
  }

  @Override
  public RechargeResponse fastagRecharge(FastagRechargeRequest rechargeRequest) throws TransportException {
    // The body is the FastagRechargeRequest itself, so its fields are sent as JSON, and the reply
    // is read into the fastag client's RechargeResponse type.
    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/fastag/recharge", 
        rechargeRequest, 
        headers,
        RechargeResponse.class,
        VYOM_FUEL_API);
  }
}
