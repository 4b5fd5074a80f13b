/*
 * Wraps the fuel and supply wallet HTTP endpoints behind the SupplyWalletClient interface. Each
 * method turns its arguments into query parameters or passes a request object, then hands them to
 * the inherited transportService. Every URL is baseUrl plus one of two path prefixes, and every
 * call is tagged with the same "vyom.fuel.api" name. GET calls start from a fresh map built by
 * paramsWithClientId and add their own keys, while JSON POST calls pass the request DTO straight
 * through. Headers are rebuilt by getRequestHeaders on each call, and the only instance state is
 * the headers map, which the two parameter-style POSTs read and copy.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.codahale.metrics.annotation.ExceptionMetered;
import com.codahale.metrics.annotation.Timed;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.AddRealMoneyToWalletRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.AddDortavikMoneyToWalletRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.BulkWalletCreditStatusCheckRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.FastagRechargeRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.FuelTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.ManualCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.ManualDebitRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.RedeemFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.ReverseIncentiveRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletDetailedStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletTransactionRefundDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletTransactionUpdateDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.WalletAccountTransferRequestDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.WalletToWalletTransferRequestDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.WalletToWalletTransferResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.WalletTransactionRequestDto;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.BulkWalletCreditStatusResponse;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.FastagCouponResponseDto;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.FilteredWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.GetFuelWalletBalanceResponse;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.UserCouponInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.WalletCreditResponse;
import com.dortavik.vyom.payment.client.service.SupplyWalletClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.dto.response.IntegerResponseDto;
import com.vyom.athena.base.enums.SupplyWalletFilterTypeEnum;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.StringUtils;

/**
 * Registered as a Spring service; baseUrl, transportService and the credential fields used in
 * getRequestHeaders come from RegisterWebClientImpl, which this class relies on to hold them
 * before any call.
 */
@Service
public class SupplyWalletClientImpl extends RegisterWebClientImpl implements SupplyWalletClient {

  private static final Logger log = LoggerFactory.getLogger(SupplyWalletClientImpl.class);
  /**
   * Service name passed as the last argument of every transport call in this class.
   */
  private static final String VYOM_FUEL_API = "vyom.fuel.api";
  /**
   * Prefix for the general fuel wallet endpoints; for example, getBalance calls baseUrl +
   * "/fe/wallet/balance".
   */
  private static final String FUEL_WALLET_PATH = "/fe/wallet";
  /**
   * Supply endpoints nest under the fuel prefix, so getSupplyWalletStatement resolves to baseUrl +
   * "/fe/wallet/supply/statement".
   */
  private static final String SUPPLY_WALLET_PATH = FUEL_WALLET_PATH + "/supply";
  // Base headers copied into form-encoded POST requests
  private Map<String, String> headers = new HashMap<>();


  /**
   * Sends uid and, when one is given, clientId as query parameters; a null clientId leaves that
   * key out, so the request carries only uid.
   */
  @Override
  public GetFuelWalletBalanceResponse getBalance(String userId, ClientEnum clientId)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    return transportService.executeGet(
        GetFuelWalletBalanceResponse.class,
        baseUrl + FUEL_WALLET_PATH + "/balance",
        params,
        getRequestHeaders(),
        VYOM_FUEL_API);
  }


  /**
   * Takes the same parameters and response type as getBalance but calls the "/credit" endpoint, so
   * both results decode into GetFuelWalletBalanceResponse.
   */
  @Override
  public GetFuelWalletBalanceResponse getCredits(String userId, ClientEnum clientId)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    return transportService.executeGet(
        GetFuelWalletBalanceResponse.class,
        baseUrl + FUEL_WALLET_PATH + "/credit",
        params,
        getRequestHeaders(),
        VYOM_FUEL_API);
  }



  /**
   * Posts the request object as a JSON body to "/fe/wallet/add"; the request is not checked or
   * changed here.
   */
  @Override
  public WalletCreditResponse addCredit(AddRealMoneyToWalletRequest request)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    return transportService.executePost(
        baseUrl + FUEL_WALLET_PATH + "/add",
        request,
        getRequestHeaders(),
        WalletCreditResponse.class,
        VYOM_FUEL_API);
  }

  /**
   * Same shape as addCredit, but it targets the "/cashback" endpoint with the cashback request
   * type.
   */
  @Override
  public WalletCreditResponse addCashback(AddDortavikMoneyToWalletRequest request)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    return transportService.executePost(
        baseUrl + FUEL_WALLET_PATH + "/cashback",
        request,
        getRequestHeaders(),
        WalletCreditResponse.class,
        VYOM_FUEL_API);
  }

  /**
   * Timed and ExceptionMetered mark the method for call timing and for counting thrown exceptions
   * with Dropwizard metrics.
   */
  @Override
  @Timed
  @ExceptionMetered
  public BulkWalletCreditStatusResponse getBulkStatus(BulkWalletCreditStatusCheckRequest request)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    // Logs the whole request at info level through its toString before the call, so a failing call
    // still leaves the request in the log.
    log.info("Request object during bulk status fetch: {}", request);
    // Uses the generic POST with an anonymous ParameterizedTypeReference, which carries the full
    // response type; null fills the third argument slot, and the protocol is fixed to JSON.
    BulkWalletCreditStatusResponse bulkWalletCreditStatusResponse =
        transportService.executePostGeneric(
            baseUrl + FUEL_WALLET_PATH + "/status/bulk",
            request,
            null,
            getRequestHeaders(),
            new ParameterizedTypeReference<BulkWalletCreditStatusResponse>() {
            },
            Protocol.PROTOCOL_JSON,
            VYOM_FUEL_API);
    // Reached only when the call returns without throwing, so a TransportException skips this log
    // line.
    log.info("Response during bulk status check: {}", bulkWalletCreditStatusResponse);
    return bulkWalletCreditStatusResponse;
  }

  /**
   * Paging values are passed through as the strings given, with no parsing or range check here.
   */
  @Override
  public SupplyWalletDetailedStatementResponseDto getSupplyWalletStatement(String userId, String size,
      String page, ClientEnum clientId, Boolean yourMoneyFlag)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    params.put("size", size);
    params.put("page", page);
    // The flag is dereferenced, so a null yourMoneyFlag throws NullPointerException before any
    // request is sent; true becomes "true".
    params.put("your-money-flag", yourMoneyFlag.toString());
    return transportService.executeGet(SupplyWalletDetailedStatementResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/statement", params,
        getRequestHeaders(), VYOM_FUEL_API);
  }

  /**
   * Asks for a summary over a time window; startTime and endTime are sent as their decimal text,
   * so 1000L becomes "1000".
   */
  @Override
  public FilteredWalletStatementResponseDto getSupplyWalletFilteredStatement(String userId,
      String size, String page, Long startTime, Long endTime,
      ClientEnum clientId)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    params.put("size", size);
    params.put("page", page);
    // Both bounds are dereferenced, so a null startTime or endTime fails with NullPointerException
    // instead of dropping the filter.
    params.put("start-time", startTime.toString());
    params.put("end-time", endTime.toString());
    return transportService.executeGet(FilteredWalletStatementResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/statement/filter-summary", params,
        getRequestHeaders(), VYOM_FUEL_API);
  }

  /**
   * Takes the same parameters as the filtered summary plus a wallet filter, but calls
   * "filter-details" and decodes into the detailed statement type used by
   * getSupplyWalletStatement.
   */
  @Override
  public SupplyWalletDetailedStatementResponseDto getSupplyWalletStatementForFilter(String userId,
      String size,
      String page, Long startTime, Long endTime, SupplyWalletFilterTypeEnum filterTypeEnum,
      ClientEnum clientId)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    params.put("size", size);
    params.put("page", page);
    params.put("start-time", startTime.toString());
    params.put("end-time", endTime.toString());
    // Sends the filter's code from getCode() rather than the enum name; a null filterTypeEnum
    // throws NullPointerException here.
    params.put("wallet-filter", filterTypeEnum.getCode().toString());
    return transportService.executeGet(SupplyWalletDetailedStatementResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/statement/filter-details", params,
        getRequestHeaders(), VYOM_FUEL_API);
  }

  /**
   * Uses a POST because the transaction ids travel inside the request body rather than as query
   * parameters.
   */
  @Override
  public SupplyWalletDetailedStatementResponseDto getStatementForTransactionIds(
      WalletTransactionRequestDto request)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    return transportService.executePost(baseUrl + SUPPLY_WALLET_PATH + "/transactions", request,
        getRequestHeaders(), SupplyWalletDetailedStatementResponseDto.class, VYOM_FUEL_API);
  }

  /**
   * Identifies one transaction by uid, tno and transactionType; clientId stays optional, as in
   * every paramsWithClientId call.
   */
  @Override
  public SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId,
      String transactionNo, ClientEnum clientId, String transactionType)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    params.put("tno", transactionNo);
    params.put("transactionType", transactionType);
    return transportService.executeGet(SupplyWalletTransactionDetailDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/transaction/detail", params,
        getRequestHeaders(), VYOM_FUEL_API);
  }

  /**
   * Posts to "/fe/wallet/supply/redeem/fuel" and returns the same transaction response type that
   * initiateAccountTransfer returns.
   */
  @Override
  public SupplyWalletTransactionResponseDto redeemFuelCredit(
      RedeemFuelCreditRequest request) throws TransportException, BadPaddingException,
      InvalidKeyException, IllegalBlockSizeException {
    return transportService.executePost(baseUrl + SUPPLY_WALLET_PATH + "/redeem/fuel", request,
        getRequestHeaders(), SupplyWalletTransactionResponseDto.class, VYOM_FUEL_API);
  }

  /**
   * Shares the "/redeem" sub-path with redeemFuelCredit, with "/self-account" as the target.
   */
  @Override
  public SupplyWalletTransactionResponseDto initiateAccountTransfer(
      WalletAccountTransferRequestDto request) throws TransportException, BadPaddingException,
      InvalidKeyException, IllegalBlockSizeException {
    return transportService.executePost(baseUrl + SUPPLY_WALLET_PATH + "/redeem/self-account", request,
        getRequestHeaders(), SupplyWalletTransactionResponseDto.class,
        VYOM_FUEL_API);
  }

  /**
   * Unlike the JSON POSTs, this sends its values as string parameters with a hand-built header
   * map, and it uses the fuel prefix rather than the supply one.
   */
  @Override
  public SupplyWalletTransactionResponseDto initiateOperationsAccountTransfer(String bookingId,
      String amount,
      String supplierId, String client, String password)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    Map<String, String> params = new HashMap<>();
    params.put("bookingId", bookingId);
    params.put("amount", amount);
    params.put("supplierId", supplierId);
    // Falls back to the SUPPLY client name when client is null or empty; for example, "" becomes
    // "SUPPLY", while "ABC" is sent unchanged.
    params.put("client", (StringUtils.isEmpty(client) ? ClientEnum.SUPPLY.name() : client));
    params.put("password", password);
    // Copies the shared headers map so the per-call entries below never change the field itself.
    Map<String, String> headerParams = new HashMap<>(headers);
    // Declares a zero-length body, which matches a request whose values travel as parameters.
    headerParams.put("Content-Length", "0");
    // Added last, so the authentication, Content-Type and Accept entries replace any keys of the
    // same name from headers or the step above.
    headerParams.putAll(getRequestHeaders());
    // Passes a new empty LinkedMultiValueMap and an anonymous ParameterizedTypeReference to the
    // transport overload that takes them.
    return transportService
        .executePost(baseUrl + FUEL_WALLET_PATH + "/transfer-to-account", params, headerParams,
            new LinkedMultiValueMap<>(),
            new ParameterizedTypeReference<SupplyWalletTransactionResponseDto>() {
            },
            VYOM_FUEL_API);
  }

  /**
   * Posts the update DTO as JSON and returns only the base response, with no transaction payload
   * decoded.
   */
  @Override
  public BaseResponseDTO updateWalletTransaction(SupplyWalletTransactionUpdateDto request)
          throws TransportException, BadPaddingException, InvalidKeyException,
          IllegalBlockSizeException {
    return transportService
            .executePost(baseUrl + SUPPLY_WALLET_PATH + "/update/transaction", request, getRequestHeaders(),
                    BaseResponseDTO.class, VYOM_FUEL_API);
  }

  /**
   * Follows the same pattern as updateWalletTransaction, against the refund endpoint.
   */
  @Override
  public BaseResponseDTO refundWalletTransaction(SupplyWalletTransactionRefundDto request)
          throws TransportException, BadPaddingException, InvalidKeyException,
          IllegalBlockSizeException {
    return transportService
            .executePost(baseUrl + SUPPLY_WALLET_PATH + "/refund/transaction", request, getRequestHeaders(),
                    BaseResponseDTO.class, VYOM_FUEL_API);  }

  /**
   * Posts the recharge as JSON; the answer uses the same transaction response type as the redeem
   * calls.
   */
  @Override
  public SupplyWalletTransactionResponseDto fastagRecharge(
          FastagRechargeRequest rechargeRequest) throws TransportException, BadPaddingException,
          InvalidKeyException, IllegalBlockSizeException {
    return transportService.executePost(baseUrl + SUPPLY_WALLET_PATH + "/fastag/recharge",
            rechargeRequest, getRequestHeaders(), SupplyWalletTransactionResponseDto.class,
            VYOM_FUEL_API);
  }

  /**
   * Uses String.valueOf for the numeric arguments, so a null userId, pageSize or timestamp becomes
   * the text "null" in the map instead of throwing; a null beneficiary is stored as a null value.
   */
  @Override
  public SupplyWalletStatementResponseDto fastagTransactions(Integer userId, String beneficiary,
      Integer pageSize, Long timestamp,
      ClientEnum clientId) throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", String.valueOf(userId));
    params.put("size", String.valueOf(pageSize));
    // Unlike the statement calls, paging is described by size and timestamp; there is no page
    // parameter.
    params.put("timestamp", String.valueOf(timestamp));
    params.put("beneficiary", beneficiary);
    return transportService.executeGet(SupplyWalletStatementResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/fastag/transaction/list", params, getRequestHeaders(),
        VYOM_FUEL_API);
  }

  /**
   * Handles parameters the same way as fastagTransactions, but identifies the beneficiary by
   * phone_no and uses the fuel prefix instead of the supply one.
   */
  @Override
  public FuelTransactionResponseDto beneficiaryFuelTransactions(Integer userId, String phoneNum,
      Integer pageSize, Long timestamp,
      ClientEnum clientId)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", String.valueOf(userId));
    params.put("size", String.valueOf(pageSize));
    params.put("timestamp", String.valueOf(timestamp));
    params.put("phone_no", phoneNum);
    return transportService.executeGet(FuelTransactionResponseDto.class,
        baseUrl + FUEL_WALLET_PATH + "/fuel/beneficiary/transaction", params,
        getRequestHeaders(), VYOM_FUEL_API);
  }

  /**
   * amount.toString() throws NullPointerException for a null amount, so callers must pass a value.
   */
  @Override
  public UserCouponInfoResponseDto getCouponsForFuel(String userId, ClientEnum clientId,
      Integer amount)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    params.put("amount", amount.toString());
    return transportService.executeGet(UserCouponInfoResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/coupons/fuel", params, getRequestHeaders(), VYOM_FUEL_API);
  }

  /**
   * Mirrors getCouponsForFuel, using the fastag endpoint and FastagCouponResponseDto.
   */
  @Override
  public FastagCouponResponseDto getCouponsForFastag(String userId, ClientEnum clientId,
      Integer amount)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    params.put("amount", amount.toString());
    return transportService.executeGet(FastagCouponResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/coupons/fastag", params, getRequestHeaders(), VYOM_FUEL_API);
  }

  /**
   * Narrows the detailed statement to one beneficiary through payment-id, keeping the same size
   * and page paging as getSupplyWalletStatement.
   */
  @Override
  public SupplyWalletDetailedStatementResponseDto getBeneficiaryTransactions(String userId,
      String size,
      String page, String beneficiaryPaymentId, ClientEnum clientId)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    params.put("size", size);
    params.put("page", page);
    params.put("payment-id", beneficiaryPaymentId);
    return transportService
        .executeGet(SupplyWalletDetailedStatementResponseDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/otba/beneficiary/transaction", params,
            getRequestHeaders(), VYOM_FUEL_API);
  }

  /**
   * userId.toString() throws for a null userId, whereas fastagTransactions writes the text "null"
   * instead.
   */
  @Override
  public IntegerResponseDto getNumTransactions(Integer userId, String transactionType,
      ClientEnum clientId) throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId.toString());
    params.put("transaction-type", transactionType);
    return transportService
        .executeGet(IntegerResponseDto.class, baseUrl + SUPPLY_WALLET_PATH + "/numtransactions",
            params, getRequestHeaders(), VYOM_FUEL_API);
  }

  /**
   * Sends the amount together with the transaction count and type, and returns the server's
   * boolean result in a BooleanResponseDto.
   */
  @Override
  public BooleanResponseDto validateAmount(Integer userId, String transactionType,
      Integer numTransactions, Integer amount, ClientEnum clientId)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId.toString());
    params.put("transaction-type", transactionType);
    params.put("num-transactions", numTransactions.toString());
    params.put("amount", amount.toString());
    return transportService
        .executeGet(BooleanResponseDto.class, baseUrl + SUPPLY_WALLET_PATH + "/validateAmount",
            params, getRequestHeaders(), VYOM_FUEL_API);
  }

  /**
   * Built like initiateOperationsAccountTransfer: a booking-id parameter, a copy of headers with
   * Content-Length 0, and the request headers layered on top.
   */
  @Override
  public BaseResponseDTO convertCreditToCash(String bookingId)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    Map<String, String> params = new HashMap<>();
    params.put("booking-id", bookingId);
    Map<String, String> headerParams = new HashMap<>(headers);
    headerParams.put("Content-Length", "0");
    // Adding these last lets the JSON and authentication headers replace any entry copied from
    // headers.
    headerParams.putAll(getRequestHeaders());
    return transportService
        .executePost(baseUrl + SUPPLY_WALLET_PATH + "/credit-to-cash", params, headerParams,
            new LinkedMultiValueMap<>(),
            new ParameterizedTypeReference<BaseResponseDTO>() {
            },
            VYOM_FUEL_API);
  }

  /**
   * Posts the reverse-incentive request as JSON and returns only the base response.
   */
  @Override
  public BaseResponseDTO reverseIncentive(
          ReverseIncentiveRequest reverseIncentiveRequest) throws TransportException,
          BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    return transportService
            .executePost(baseUrl + SUPPLY_WALLET_PATH + "/reverse-incentive", reverseIncentiveRequest,
                    getRequestHeaders(),
                    BaseResponseDTO.class, VYOM_FUEL_API);  }

  /**
   * manualDebit and manualCredit differ only in endpoint and result type: a debit is answered with
   * a transaction response, a credit with WalletCreditResponse.
   */
  @Override
  public SupplyWalletTransactionResponseDto manualDebit(ManualDebitRequest debitRequest) throws TransportException,
      BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    return transportService.executePost(baseUrl + SUPPLY_WALLET_PATH + "/manualDebit", debitRequest,
        getRequestHeaders(), SupplyWalletTransactionResponseDto.class, VYOM_FUEL_API);
  }

  @Override
  public WalletCreditResponse manualCredit(ManualCreditRequest creditRequest) throws TransportException,
      BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    return transportService.executePost(baseUrl + SUPPLY_WALLET_PATH + "/manualCredit", creditRequest,
        getRequestHeaders(), WalletCreditResponse.class, VYOM_FUEL_API);
  }

  /**
   * Posts the transfer DTO to "/wallet-to-wallet/transaction" and decodes a
   * WalletToWalletTransferResponseDto.
   */
  @Override
  public WalletToWalletTransferResponseDto walletToWalletTransfer(
      WalletToWalletTransferRequestDto walletToWalletTransferRequestDto)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/wallet-to-wallet/transaction",
        walletToWalletTransferRequestDto, getRequestHeaders(),
        WalletToWalletTransferResponseDto.class, VYOM_FUEL_API);
  }

  /**
   * Runs once per request, so authentication headers are derived anew each time from the inherited
   * source, password and secretKey. The crypto exceptions it declares can only come from that
   * derivation, and every public method passes them on.
   */
  private Map<String, String> getRequestHeaders()
          throws BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    final Map<String, String> requestHeaders =
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey);
    // Writes into the map returned by HeaderUtils, so that map must be mutable; these two entries
    // replace any Content-Type or Accept it already held.
    requestHeaders.put("Content-Type", "application/json");
    requestHeaders.put("Accept", "application/json");
    return requestHeaders;
  }

  /**
   * Returns a new mutable map on every call, so each request adds its own keys without sharing
   * state with other calls.
   */
  private Map<String, String> paramsWithClientId(ClientEnum clientId) {
    Map<String, String> params = new HashMap<>();
    // A null clientId leaves the key out instead of storing a null value; for example, getBalance
    // with a null clientId sends only uid.
    if (clientId != null) {
      params.put("clientId", clientId.getValue());
    }
    return params;
  }

}
