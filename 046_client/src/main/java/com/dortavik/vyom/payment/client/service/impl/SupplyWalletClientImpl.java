/*
 * Implements the wallet client as HTTP calls through the injected TransportService. On startup
 * init builds one header map (authorization token, JSON content type and accept) and registers the
 * configured base URL under a service name, and each call passes that same name. Reads are GETs
 * whose query map mostly comes from paramsWithClientId, which includes clientId only when one is
 * given. Writes POST the request object as the body. Every URL is the base URL, then the fuel or
 * supply wallet prefix, then an endpoint suffix; for example, getBalance targets baseUrl +
 * "/fe/wallet/balance".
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
import com.dortavik.vyom.payment.client.dto.request.WalletTransactionRequestDto;
import com.dortavik.vyom.payment.client.dto.response.AddFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.FilteredWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletBalanceResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletStatementResponse;
import com.dortavik.vyom.payment.client.dto.response.RedeemFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.UserCouponInfoResponseDto;
import com.dortavik.vyom.payment.client.service.SupplyWalletClient;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.enums.SupplyWalletFilterTypeEnum;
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

/** Wallet client to add and redeem fuel credits to fuel wallet */
@Service
@Slf4j
public class SupplyWalletClientImpl implements SupplyWalletClient {

  /**
   * Registered with TransportService in init and passed again as the last argument of every
   * request.
   */
  private static final String VYOM_FUEL_API = "vyom.fuel.api";
  private static final String FUEL_WALLET_PATH = "/fe/wallet";
  /**
   * Supply wallet endpoints sit under this prefix, which extends FUEL_WALLET_PATH.
   */
  private static final String SUPPLY_WALLET_PATH = "/fe/wallet/supply";

  @Autowired private TransportService transportService;
  @Value("${com.vyom.payments.baseUrl}")
  private String baseUrl;

  @Value("${com.vyom.fe.api.authorizationToken}")
  private String authorizationToken;

  /**
   * Built once in init and read by later requests; the shown code never writes to it after init,
   * and it is null until init has run.
   */
  private Map<String, String> headers;

  /**
   * Runs after field injection, so authorizationToken and baseUrl are already set when the headers
   * and registration use them; requests made before this would see null headers.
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
   * Returns a new mutable map on each call so every request can add its own keys without affecting
   * others. A null clientId leaves the key out, which is how the deprecated overloads' null
   * reaches the wire: null gives {} and a non-null value v gives {clientId=v}.
   */
  private Map<String, String> paramsWithClientId(ClientEnum clientId) {
    Map<String, String> params = new HashMap<>();
    if (clientId != null) params.put("clientId", clientId.getValue());
    return params;
  }

  @Override
  public GetFuelWalletBalanceResponse getBalance(String userId, ClientEnum clientId) throws TransportException {
    // With userId "42" and a null clientId, the request is a GET to baseUrl/fe/wallet/balance with
    // params {uid=42}.
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);

    return transportService.executeGet(
            GetFuelWalletBalanceResponse.class,
            baseUrl + FUEL_WALLET_PATH + "/balance",
            params,
            headers,
            VYOM_FUEL_API);
  }

  @Override
  public GetFuelWalletStatementResponse getStatement(String userId, String size, String page, ClientEnum clientId)
          throws TransportException {
    // The keys match the supply wallet statement call; only the path prefix differs.
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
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
    // The body is the caller's request object unchanged, and the response is read as
    // AddFuelCreditResponse.
    return transportService.executePost(
        baseUrl + FUEL_WALLET_PATH + "/add",
        addFuelCreditRequest,
        headers,
        AddFuelCreditResponse.class,
        VYOM_FUEL_API);
  }

  @Override
  public RedeemFuelCreditResponse redeemCredit(RedeemFuelCreditRequest redeemFuelCreditRequest)
      throws TransportException {
    return transportService.executePost(
        baseUrl + FUEL_WALLET_PATH + "/redeem",
        redeemFuelCreditRequest,
        headers,
        RedeemFuelCreditResponse.class,
        VYOM_FUEL_API);
  }

	@Override
	public SupplyWalletStatementResponseDto getSupplyWalletStatement(String userId, String size,
			String page, ClientEnum clientId) throws TransportException {
		// Same parameters as getStatement, but under the supply wallet prefix.
		Map<String, String> params = paramsWithClientId(clientId);
		params.put("uid", userId);
		params.put("size", size);
		params.put("page", page);

		return transportService.executeGet(SupplyWalletStatementResponseDto.class,
				baseUrl + SUPPLY_WALLET_PATH + "/statement", params, headers, VYOM_FUEL_API);
	}

  @Override
  public FilteredWalletStatementResponseDto getSupplyWalletFilteredStatement(String userId, String size, String page,
                                                                             Long startTime, Long endTime, ClientEnum clientId) throws TransportException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    params.put("size", size);
    params.put("page", page);
    // The times are sent as the Long's decimal text, so 1000 becomes "1000". A null startTime or
    // endTime throws NullPointerException here, before any request is sent.
    params.put("start-time", startTime.toString());
    params.put("end-time", endTime.toString());

    return transportService.executeGet(FilteredWalletStatementResponseDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/statement/filter-summary", params, headers, VYOM_FUEL_API);
  }

  @Override
  public SupplyWalletStatementResponseDto getSupplyWalletStatementForFilter(
          String userId, String size, String page, Long startTime, Long endTime,
          SupplyWalletFilterTypeEnum filterTypeEnum, ClientEnum clientId) throws TransportException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    params.put("size", size);
    params.put("page", page);
    params.put("start-time", startTime.toString());
    params.put("end-time", endTime.toString());
    // The filter is sent as its code, not its enum name. A null filterTypeEnum, or a null code,
    // throws NullPointerException before the request.
    params.put("wallet-filter", filterTypeEnum.getCode().toString());

    return transportService.executeGet(SupplyWalletStatementResponseDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/statement/filter-details", params, headers, VYOM_FUEL_API);
  }
  
  @Override
  public SupplyWalletStatementResponseDto getStatementForTransactionIds(
          WalletTransactionRequestDto walletTransactionRequestDto)
          throws TransportException {
    // The ids travel in the POST body, not as query parameters, and the result shares its type
    // with the paged statement reads.
    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/transactions",
        walletTransactionRequestDto,
        headers,
        SupplyWalletStatementResponseDto.class,
        VYOM_FUEL_API);
  }

  @Override
  public SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId, String transactionNo,
																		   ClientEnum clientId)
          throws TransportException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    // tno carries the transaction number; a single-transaction lookup takes no paging parameters.
    params.put("tno", transactionNo);

    return transportService.executeGet(SupplyWalletTransactionDetailDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/transaction/detail", params, headers, VYOM_FUEL_API);
  }

  @Override
  public SupplyWalletTransactionResponseDto redeemFuelCredit(RedeemFuelCreditRequest request) throws TransportException {
    // Posts to the supply wallet fuel redemption endpoint, unlike the deprecated redeemCredit,
    // which posts to the fuel wallet path.
    return transportService.executePost(
            baseUrl + SUPPLY_WALLET_PATH + "/redeem/fuel",
            request,
            headers,
            SupplyWalletTransactionResponseDto.class,
            VYOM_FUEL_API);
  }

  @Override
  public SupplyWalletTransactionResponseDto initiateAccountTransfer(WalletAccountTransferRequestDto walletAccountTransferRequestDto) throws TransportException {
    // Posts to the self-account redemption endpoint and reads the same response type as
    // redeemFuelCredit.
    return transportService.executePost(
            baseUrl + SUPPLY_WALLET_PATH + "/redeem/self-account",
            walletAccountTransferRequestDto,
            headers,
            SupplyWalletTransactionResponseDto.class,
            VYOM_FUEL_API);
  }

  @Override
  public BaseResponseDTO updateWalletTransaction(SupplyWalletTransactionUpdateDto updateRequest) throws TransportException {
    // Only the base response type is read back, so no endpoint-specific fields are returned to the
    // caller.
    return transportService.executePost(
            baseUrl + SUPPLY_WALLET_PATH + "/update/transaction",
            updateRequest,
            headers,
            BaseResponseDTO.class,
            VYOM_FUEL_API);
  }

  @Override
  public RechargeResponse fastagRecharge(FastagRechargeRequest rechargeRequest)
      throws TransportException {
    return transportService.executePost(
            baseUrl + SUPPLY_WALLET_PATH + "/fastag/recharge",
            rechargeRequest,
            headers,
            RechargeResponse.class,
            VYOM_FUEL_API);
  }

  @Override
  public SupplyWalletStatementResponseDto beneficiaryFuelTransactions(Integer userId, String phoneNum, Integer pageSize, Long timestamp, ClientEnum clientId)
          throws TransportException {
    Map<String, String> params = paramsWithClientId(clientId);
    // String.valueOf turns a null userId, pageSize or timestamp into the text "null" instead of
    // throwing, unlike the toString calls in the filter methods; a null phoneNum is stored as a
    // null map value.
    params.put("uid", String.valueOf(userId));
    params.put("size", String.valueOf(pageSize));
    params.put("timestamp", String.valueOf(timestamp));
    params.put("phone_no", phoneNum);
    return transportService.executeGet(
            SupplyWalletStatementResponseDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/fuel/beneficiary/transaction",
            params,
            headers,
            VYOM_FUEL_API);
  }

  @Override
  public UserCouponInfoResponseDto getCoupons(Integer userId)
          throws TransportException {
    // The params map is built directly rather than through paramsWithClientId, so no clientId is
    // sent, and null is passed in place of the shared header map.
    Map<String, String> params = new HashMap<>();
    params.put("uid", String.valueOf(userId));
    return transportService.executeGet(
            UserCouponInfoResponseDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/coupons",
            params,
            null,
            VYOM_FUEL_API);
  }
}
