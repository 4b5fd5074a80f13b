/*
 * Spring service that turns each wallet client call into an HTTP request through the shared
 * TransportService. init must run after injection: it builds the fixed header map sent with every
 * request and registers baseUrl under the service key. Reads start a query map from
 * paramsWithClientId and call executeGet. Writes post the request object with executePost.
 * getBulkStatus uses executePostGeneric with a type reference and logs both the request and the
 * response. Every URL is baseUrl joined with one of two path prefixes.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.codahale.metrics.annotation.ExceptionMetered;
import com.codahale.metrics.annotation.Timed;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.FastagRechargeRequest;
import com.dortavik.vyom.payment.client.dto.request.RedeemFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionUpdateDto;
import com.dortavik.vyom.payment.client.dto.request.WalletAccountTransferRequestDto;
import com.dortavik.vyom.payment.client.dto.request.wallet.BulkWalletCreditStatusCheckRequest;
import com.dortavik.vyom.payment.client.dto.response.AddFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletBalanceResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletStatementResponse;
import com.dortavik.vyom.payment.client.dto.response.RedeemFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.wallet.BulkWalletCreditStatusResponse;
import com.dortavik.vyom.payment.client.service.SupplyWalletClient;
import com.vyom.athena.base.common.Protocol;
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
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
public class SupplyWalletClientImpl implements SupplyWalletClient {

  private static final Logger log = LoggerFactory.getLogger(SupplyWalletClientImpl.class);
  /**
   * The same key goes to registerService in init and to every transport call below.
   */
  private static final String VYOM_FUEL_API = "vyom.fuel.api";
  private static final String FUEL_WALLET_PATH = "/fe/wallet";
  /**
   * Supply wallet paths nest under the fuel wallet prefix. URLs are built by plain concatenation,
   * so a baseUrl ending in a slash would produce a double slash.
   */
  private static final String SUPPLY_WALLET_PATH = "/fe/wallet/supply";
  @Autowired
  private TransportService transportService;
  @Value("${com.vyom.payments.baseUrl}")
  private String baseUrl;
  /** Header 'Authorization' needs to be set with value $authorizationToken. */
  @Value("${com.vyom.fe.api.authorizationToken}")
  private String authorizationToken;
  /**
   * Written only in init and shared by every request; later calls only read it.
   */
  private Map<String, String> headers;

  @PostConstruct
  public void init() {
    // @PostConstruct runs after field injection, so authorizationToken already holds the
    // configured value when it is put in the header.
    headers = new HashMap<>();
    headers.put("Authorization", authorizationToken);
    headers.put("Content-Type", "application/json");
    headers.put("Accept", "application/json");
    // Registration happens once for the bean; each later call names the same VYOM_FUEL_API key.
    transportService.registerService(baseUrl, VYOM_FUEL_API);
  }

  /**
   * Returns a new mutable map on each call so the caller can add its own parameters. A null
   * clientId leaves the map empty, so the request omits clientId entirely; a non-null one yields a
   * single clientId entry holding its getValue().
   */
  private Map<String, String> paramsWithClientId(ClientEnum clientId) {
    Map<String, String> params = new HashMap<>();
    if (clientId != null) {
      params.put("clientId", clientId.getValue());
    }
    return params;
  }

  @Override
  public GetFuelWalletBalanceResponse getBalance(String userId, ClientEnum clientId)
      throws TransportException {
    Map<String, String> params = paramsWithClientId(clientId);
    // Example: userId u1 with a null clientId gives the params map {uid=u1}.
    params.put("uid", userId);
    return transportService.executeGet(
        GetFuelWalletBalanceResponse.class,
        baseUrl + FUEL_WALLET_PATH + "/balance",
        params,
        headers,
        VYOM_FUEL_API);
  }

  @Override
  public GetFuelWalletStatementResponse getStatement(
      String userId, String size, String page, ClientEnum clientId)
      throws TransportException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    // size and page pass through as strings without checks; HashMap accepts a null value, so a
    // null is put as is.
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
  public AddFuelCreditResponse addCredit(AddFuelCreditRequest addFuelCreditRequest)
      throws TransportException {

    // Posts the request object as the body with the shared headers and maps the reply to
    // AddFuelCreditResponse.
    return transportService.executePost(
        baseUrl + FUEL_WALLET_PATH + "/add",
        addFuelCreditRequest,
        headers,
        AddFuelCreditResponse.class,
        VYOM_FUEL_API);
  }

  /**
   * The Dropwizard metrics annotations record call timing and exception counts when a metrics
   * interceptor is configured.
   */
  @Override
  @Timed
  @ExceptionMetered
  public BulkWalletCreditStatusResponse getBulkStatus(BulkWalletCreditStatusCheckRequest bulkWalletCreditStatusCheckRequest)
          throws TransportException {
    {
      log.info("Request object during bulk status fetch: {}", bulkWalletCreditStatusCheckRequest);
      // The anonymous ParameterizedTypeReference subclass keeps BulkWalletCreditStatusResponse
      // available at runtime, so the generic post can deserialize into it.
      BulkWalletCreditStatusResponse bulkWalletCreditStatusResponse = transportService.executePostGeneric(
              baseUrl + FUEL_WALLET_PATH + "/status/bulk",
              bulkWalletCreditStatusCheckRequest,
              null,
              headers,
              new ParameterizedTypeReference<BulkWalletCreditStatusResponse>() {},
              Protocol.PROTOCOL_JSON,
              VYOM_FUEL_API);
      log.info("Response during bulk status check: {}", bulkWalletCreditStatusResponse);
      return bulkWalletCreditStatusResponse;
    }
  }

  @Override
  public RedeemFuelCreditResponse redeemCredit(RedeemFuelCreditRequest redeemFuelCreditRequest)
      throws TransportException {
    // Posts to the fuel wallet redeem path; redeemFuelCredit posts the same request type to the
    // supply wallet path instead.
    return transportService.executePost(
        baseUrl + FUEL_WALLET_PATH + "/redeem",
        redeemFuelCreditRequest,
        headers,
        RedeemFuelCreditResponse.class,
        VYOM_FUEL_API);
  }

  @Override
  public SupplyWalletStatementResponseDto getSupplyWalletStatement(
      String userId, String size, String page, ClientEnum clientId)
      throws TransportException {
    // Same query shape as getStatement, sent to the supply wallet statement path.
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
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
  public SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(
      String userId, String transactionNo, ClientEnum clientId)
      throws TransportException {
    // Example: user u1, transaction t9 and a null clientId give the params map {uid=u1, tno=t9}.
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    params.put("tno", transactionNo);

    return transportService.executeGet(
        SupplyWalletTransactionDetailDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/transaction/detail",
        params,
        headers,
        VYOM_FUEL_API);
  }

  @Override
  public SupplyWalletTransactionResponseDto redeemFuelCredit(
          RedeemFuelCreditRequest redeemFuelCreditRequest)
          throws TransportException {
    return transportService.executePost(
            baseUrl + SUPPLY_WALLET_PATH + "/redeem/fuel",
            redeemFuelCreditRequest,
            headers,
            SupplyWalletTransactionResponseDto.class,
            VYOM_FUEL_API);
  }

  @Override public SupplyWalletTransactionResponseDto initiateAccountTransfer(
      WalletAccountTransferRequestDto walletAccountTransferRequest)
      throws TransportException {
    // Posts to the self-account redeem path under the supply wallet prefix.
    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/redeem/self-account",
        walletAccountTransferRequest,
        headers,
        SupplyWalletTransactionResponseDto.class,
        VYOM_FUEL_API);
  }

  @Override public BaseResponseDTO updateWalletTransaction(
      SupplyWalletTransactionUpdateDto transactionUpdateRequest) throws TransportException {
    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/update/transaction",
        transactionUpdateRequest,
        headers,
        BaseResponseDTO.class,
        VYOM_FUEL_API);
  }

  @Override public RechargeResponse fastagRecharge(FastagRechargeRequest rechargeRequest) throws TransportException {
    // Deserializes the reply straight into the fastag library's RechargeResponse.
    return (RechargeResponse) transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/fastag/recharge",
        rechargeRequest,
        headers,
        RechargeResponse.class,
        VYOM_FUEL_API);
  }
}
