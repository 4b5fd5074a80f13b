/*
 * Implements the wallet client as HTTP calls through a shared TransportService. init runs once
 * after injection, builds the common JSON and authorization headers and registers baseUrl under
 * the VYOM_FUEL_API name, which every call then passes back to the transport. Reads are GET
 * requests whose query map starts from paramsWithClientId and gains the method's own keys. Writes
 * are POST requests that send the given request object as the body. URLs are baseUrl plus either
 * the plain wallet path or the supply wallet path plus an endpoint suffix.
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

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class SupplyWalletClientImpl implements SupplyWalletClient {

  /**
   * Service name used both when registering baseUrl and on every execute call, so the two must
   * stay identical.
   */
  private static final String VYOM_FUEL_API = "vyom.fuel.api";

  /**
   * Older fuel wallet endpoints (balance, statement, add, redeem) hang off this prefix. For
   * example, balance resolves to baseUrl + "/fe/wallet/balance".
   */
  private static final String FUEL_WALLET_PATH = "/fe/wallet";
  /**
   * Supply wallet endpoints extend the fuel wallet prefix with "/supply".
   */
  private static final String SUPPLY_WALLET_PATH = "/fe/wallet/supply";

  @Autowired
  private TransportService transportService;

  @Value("${com.vyom.payments.baseUrl}")
  private String baseUrl;

  @Value("${com.vyom.fe.api.authorizationToken}")
  private String authorizationToken;

  /**
   * Built once in init and handed to every request. It is null until init runs, so no call may be
   * made before Spring finishes post-construction.
   */
  private Map<String, String> headers;

  @PostConstruct
  public void init() {

    headers = new HashMap<>();
    headers.put("Authorization", authorizationToken);
    headers.put("Content-Type", "application/json");
    headers.put("Accept", "application/json");
    transportService.registerService(baseUrl, VYOM_FUEL_API);
  }

  /**
   * Returns a new mutable map on each call so callers can add their own keys. A null clientId
   * yields an empty map and no clientId parameter at all. For example, a null clientId plus uid
   * "42" sends only uid=42.
   */
  private Map<String, String> paramsWithClientId(ClientEnum clientId) {
    Map<String, String> params = new HashMap<>();
    if (clientId != null) {
      params.put("clientId", clientId.getValue());
    }

    return params;
  }

  @Override
  public GetFuelWalletBalanceResponse getBalance(String uid, ClientEnum clientId)
      throws TransportException {

    Map<String, String> params = paramsWithClientId(clientId);
    // uid is added after clientId, so a key named uid in the returned map would be overwritten;
    // the helper only adds clientId.
    params.put("uid", uid);

    return transportService.executeGet(GetFuelWalletBalanceResponse.class,
        baseUrl + FUEL_WALLET_PATH + "/balance", params, headers, VYOM_FUEL_API);

  }

  @Override
  public GetFuelWalletStatementResponse getStatement(String uid, String size, String page,
      ClientEnum clientId)
      throws TransportException {

    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", uid);
    params.put("size", size);
    params.put("page", page);

    return transportService.executeGet(GetFuelWalletStatementResponse.class,
        baseUrl + FUEL_WALLET_PATH + "/statement", params, headers, VYOM_FUEL_API);

  }

  @Override
  public AddFuelCreditResponse addCredit(AddFuelCreditRequest request)
      throws TransportException {
    // The request object is the POST body; the response is read into AddFuelCreditResponse.
    return transportService
        .executePost(baseUrl + FUEL_WALLET_PATH + "/add", request, headers,
            AddFuelCreditResponse.class, VYOM_FUEL_API);
  }

  @Override
  public RedeemFuelCreditResponse redeemCredit(RedeemFuelCreditRequest request)
      throws TransportException {
    return transportService
        .executePost(baseUrl + FUEL_WALLET_PATH + "/redeem", request, headers,
            RedeemFuelCreditResponse.class, VYOM_FUEL_API);
  }

  @Override
  public SupplyWalletStatementResponseDto getSupplyWalletStatement(String uid, String size,
      String page, ClientEnum clientId)
      throws TransportException {

    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", uid);
    params.put("size", size);
    params.put("page", page);

    return transportService.executeGet(SupplyWalletStatementResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/statement", params, headers, VYOM_FUEL_API);

  }

  @Override
  public SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String uid,
      String transactionNo, ClientEnum clientId)
      throws TransportException {

    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", uid);
    // The transaction number goes out under the short query key "tno", not transactionNo.
    params.put("tno", transactionNo);

    return transportService.executeGet(SupplyWalletTransactionDetailDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/transaction/detail", params, headers,
        VYOM_FUEL_API);

  }

  @Override
  public SupplyWalletTransactionResponseDto redeemFuelCredit(RedeemFuelCreditRequest request)
      throws TransportException {
    // Same request type as redeemCredit, but it posts to the supply path "/redeem/fuel" and reads
    // a SupplyWalletTransactionResponseDto.
    return transportService
        .executePost(baseUrl + SUPPLY_WALLET_PATH + "/redeem/fuel", request, headers,
            SupplyWalletTransactionResponseDto.class, VYOM_FUEL_API);
  }

  @Override
  public SupplyWalletTransactionResponseDto initiateAccountTransfer(WalletAccountTransferRequestDto request)
      throws TransportException {
    // The account transfer is posted to the supply wallet's "/redeem/self-account" endpoint.
    return transportService
        .executePost(baseUrl + SUPPLY_WALLET_PATH + "/redeem/self-account", request, headers,
            SupplyWalletTransactionResponseDto.class, VYOM_FUEL_API);
  }

  @Override
  public BaseResponseDTO updateWalletTransaction(SupplyWalletTransactionUpdateDto request)
      throws TransportException {
    return transportService
        .executePost(baseUrl + SUPPLY_WALLET_PATH + "/update/transaction", request, headers,
            BaseResponseDTO.class, VYOM_FUEL_API);
  }

  @Override
  public RechargeResponse fastagRecharge(FastagRechargeRequest rechargeRequest)
      throws TransportException {
    return transportService
        .executePost(baseUrl + SUPPLY_WALLET_PATH + "/fastag/recharge", rechargeRequest, headers,
            RechargeResponse.class, VYOM_FUEL_API);
  }

  @Override
  public SupplyWalletStatementResponseDto beneficiaryFuelTransactions(Integer uid,
      String beneficiaryNumber, String size, String page, ClientEnum clientId)
      throws TransportException {

    Map<String, String> params = paramsWithClientId(clientId);
    // String.valueOf turns the Integer into query text; a null uid becomes the literal text "null"
    // rather than being omitted.
    params.put("uid", String.valueOf(uid));
    params.put("size", size);
    params.put("page", page);
    // The beneficiary number is sent under the key "phoneNumber".
    params.put("phoneNumber", beneficiaryNumber);

    return transportService.executeGet(SupplyWalletStatementResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/fuel/beneficiary/transaction", params, headers,
        VYOM_FUEL_API);

  }
}
