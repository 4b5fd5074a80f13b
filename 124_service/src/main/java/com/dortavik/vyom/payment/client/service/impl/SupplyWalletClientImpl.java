/*
 * Issues HTTP calls to a remote wallet service for callers of the SupplyWalletClient interface,
 * with one method per endpoint, and returns the decoded response object. Each endpoint method does
 * one of two things: it builds a query-parameter map, as the GET calls and two parameter-only
 * POSTs do, or it passes a request DTO as the body. It then appends a path under one of two
 * prefixes to the inherited baseUrl and hands everything to the inherited transportService,
 * together with headers from getRequestHeaders and the INITIALS tag. Most query maps start from
 * paramsWithClientId, so the optional client id is added the same way everywhere. Responses are
 * returned as decoded; TransportException and ServiceException go straight to the caller.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.codahale.metrics.annotation.ExceptionMetered;
import com.codahale.metrics.annotation.Timed;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.AddRealMoneyToWalletRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.AddDortavikMoneyToWalletRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.BulkWalletCreditStatusCheckRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.CreateCouponRequest;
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
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.SupplyWalletClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.dto.response.IntegerResponseDto;
import com.vyom.athena.base.enums.SupplyWalletFilterTypeEnum;
import com.vyom.athena.base.enums.SupplyWalletTransactionType;
import com.vyom.athena.base.exception.TransportException;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.StringUtils;

/**
 * Registered as a Spring service bean. transportService, baseUrl and the credential fields source,
 * password and secretKey are not declared here but inherited from RegisterWebClientImpl, and every
 * endpoint method depends on them.
 */
@Service
public class SupplyWalletClientImpl extends RegisterWebClientImpl implements SupplyWalletClient {

  private static final Logger log = LoggerFactory.getLogger(SupplyWalletClientImpl.class);
  /**
   * Passed as the final argument of every transport call in this class; it is public, so other
   * code can refer to the same value.
   */
  public static final String INITIALS = "supply.wallet.api";
  /**
   * Prefix for the balance, credit, cashback, bulk-status, operations-transfer and fuel
   * beneficiary endpoints; every other endpoint uses SUPPLY_WALLET_PATH, which extends this prefix
   * with /supply.
   */
  private static final String FUEL_WALLET_PATH = "/fe/wallet";
  private static final String SUPPLY_WALLET_PATH = "/fe/wallet/supply";
  /**
   * Read only by the two parameter-only POSTs, which copy it into a new map so that adding
   * Content-Length there never changes it; while it is null those calls start from an empty map.
   */
  private Map<String, String> headers;

  /**
   * Returns a new mutable map on each call so callers can add their own keys. The clientId key,
   * holding the enum's getValue(), is left out entirely when clientId is null; for example, a null
   * clientId and uid 42 end as {uid=42}.
   */
  private Map<String, String> paramsWithClientId(ClientEnum clientId) {
    Map<String, String> params = new HashMap<>();
    if (clientId != null) {
      params.put("clientId", clientId.getValue());
    }
    return params;
  }

  /**
   * GETs baseUrl + /fe/wallet/balance with uid and the optional clientId; getCredits below sends
   * exactly the same parameters to /credit instead.
   */
  @Override
  public GetFuelWalletBalanceResponse getBalance(String userId, ClientEnum clientId)
      throws TransportException, ServiceException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    return transportService.executeGet(
        GetFuelWalletBalanceResponse.class,
        baseUrl + FUEL_WALLET_PATH + "/balance",
        params,
        getRequestHeaders(),
        INITIALS);
  }

  @Override
  public GetFuelWalletBalanceResponse getCredits(String userId, ClientEnum clientId)
      throws TransportException, ServiceException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    return transportService.executeGet(
        GetFuelWalletBalanceResponse.class,
        baseUrl + FUEL_WALLET_PATH + "/credit",
        params,
        getRequestHeaders(),
        INITIALS);
  }

  /**
   * Sends the request DTO as the JSON body to /fe/wallet/add and decodes a WalletCreditResponse;
   * addCashback below differs only in request type and the /cashback path.
   */
  @Override
  public WalletCreditResponse addCredit(AddRealMoneyToWalletRequest request)
      throws TransportException, ServiceException {
    return transportService.executePost(
        baseUrl + FUEL_WALLET_PATH + "/add",
        request,
        getRequestHeaders(),
        WalletCreditResponse.class,
        INITIALS);
  }

  @Override
  public WalletCreditResponse addCashback(AddDortavikMoneyToWalletRequest request)
      throws TransportException, ServiceException {
    return transportService.executePost(
        baseUrl + FUEL_WALLET_PATH + "/cashback",
        request,
        getRequestHeaders(),
        WalletCreditResponse.class,
        INITIALS);
  }

  /**
   * Besides the call itself, records timing and exception-count metrics through the Dropwizard
   * annotations when the application processes them.
   */
  @Override
  @Timed
  @ExceptionMetered
  public BulkWalletCreditStatusResponse getBulkStatus(BulkWalletCreditStatusCheckRequest request)
      throws TransportException, ServiceException {
    log.info("Request object during bulk status fetch: {}", request);
    // Uses the generic post with a ParameterizedTypeReference, null query parameters and an
    // explicit JSON protocol. The whole request and response are logged at info level through
    // their toString.
    BulkWalletCreditStatusResponse bulkWalletCreditStatusResponse =
        transportService.executePostGeneric(
            baseUrl + FUEL_WALLET_PATH + "/status/bulk",
            request,
            null,
            getRequestHeaders(),
            new ParameterizedTypeReference<BulkWalletCreditStatusResponse>() {},
            Protocol.PROTOCOL_JSON,
            INITIALS);
    log.info("Response during bulk status check: {}", bulkWalletCreditStatusResponse);
    return bulkWalletCreditStatusResponse;
  }

  /**
   * Every argument goes into the query string. yourMoneyFlag is turned into text with toString, so
   * a null flag throws NullPointerException before any request is made.
   */
  @Override
  public SupplyWalletDetailedStatementResponseDto getSupplyWalletStatement(
      String userId, String size, String page, ClientEnum clientId, Boolean yourMoneyFlag)
      throws TransportException, ServiceException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    params.put("size", size);
    params.put("page", page);
    params.put("your-money-flag", yourMoneyFlag.toString());
    return transportService.executeGet(
        SupplyWalletDetailedStatementResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/statement",
        params,
        getRequestHeaders(),
        INITIALS);
  }

  /**
   * startTime and endTime are sent as their Long text, so both must be non-null.
   * getSupplyWalletStatementForFilter below sends the same window plus a wallet-filter to
   * filter-details and gets a detailed statement instead of this summary.
   */
  @Override
  public FilteredWalletStatementResponseDto getSupplyWalletFilteredStatement(
      String userId, String size, String page, Long startTime, Long endTime, ClientEnum clientId)
      throws TransportException, ServiceException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    params.put("size", size);
    params.put("page", page);
    params.put("start-time", startTime.toString());
    params.put("end-time", endTime.toString());
    return transportService.executeGet(
        FilteredWalletStatementResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/statement/filter-summary",
        params,
        getRequestHeaders(),
        INITIALS);
  }

  @Override
  public SupplyWalletDetailedStatementResponseDto getSupplyWalletStatementForFilter(
      String userId,
      String size,
      String page,
      Long startTime,
      Long endTime,
      SupplyWalletFilterTypeEnum filterTypeEnum,
      ClientEnum clientId)
      throws TransportException, ServiceException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    params.put("size", size);
    params.put("page", page);
    params.put("start-time", startTime.toString());
    params.put("end-time", endTime.toString());
    // The filter is sent as its code rather than its enum name, so filterTypeEnum must be
    // non-null.
    params.put("wallet-filter", filterTypeEnum.getCode().toString());
    return transportService.executeGet(
        SupplyWalletDetailedStatementResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/statement/filter-details",
        params,
        getRequestHeaders(),
        INITIALS);
  }

  @Override
  public SupplyWalletDetailedStatementResponseDto getStatementForDriverSupplierCombo(
      String supplierUserId,
      String size,
      String page,
      SupplyWalletTransactionType transactionType,
      ClientEnum clientId,
      String driverUserId,
      String driverPhoneNo)
      throws TransportException, ServiceException {

    // The supplier is keyed as supplierUserId instead of uid, and transactionType is sent by its
    // code, so it must be non-null. driverUserId and driverPhoneNo are put into the map as given.
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("supplierUserId", supplierUserId);
    params.put("size", size);
    params.put("page", page);
    params.put("transactionType", transactionType.getCode().toString());
    params.put("driverUserId", driverUserId);
    params.put("driverPhoneNo", driverPhoneNo);
    return transportService.executeGet(
        SupplyWalletDetailedStatementResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/statement/driver-supplier",
        params,
        getRequestHeaders(),
        INITIALS);
  }

  @Override
  public SupplyWalletDetailedStatementResponseDto getStatementForTransactionIds(
      WalletTransactionRequestDto request) throws TransportException, ServiceException {

    // Unlike the other statement calls, this one POSTs the request DTO as the body to
    // /transactions instead of building query parameters.
    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/transactions",
        request,
        getRequestHeaders(),
        SupplyWalletDetailedStatementResponseDto.class,
        INITIALS);
  }

  @Override
  public SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(
      String userId, String transactionNo, ClientEnum clientId, String transactionType)
      throws TransportException, ServiceException {

    // transactionType is already a String here and goes into the query unchanged, alongside uid
    // and the transaction number under the key tno.
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    params.put("tno", transactionNo);
    params.put("transactionType", transactionType);
    return transportService.executeGet(
        SupplyWalletTransactionDetailDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/transaction/detail",
        params,
        getRequestHeaders(),
        INITIALS);
  }

  /**
   * Posts the DTO to /redeem/fuel; initiateAccountTransfer below posts to /redeem/self-account,
   * and both decode a SupplyWalletTransactionResponseDto.
   */
  @Override
  public SupplyWalletTransactionResponseDto redeemFuelCredit(RedeemFuelCreditRequest request)
      throws TransportException, ServiceException {
    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/redeem/fuel",
        request,
        getRequestHeaders(),
        SupplyWalletTransactionResponseDto.class,
        INITIALS);
  }

  @Override
  public SupplyWalletTransactionResponseDto initiateAccountTransfer(
      WalletAccountTransferRequestDto request) throws TransportException, ServiceException {
    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/redeem/self-account",
        request,
        getRequestHeaders(),
        SupplyWalletTransactionResponseDto.class,
        INITIALS);
  }

  /**
   * Unlike most POSTs here, everything travels as query parameters and the body is an empty
   * LinkedMultiValueMap. The password parameter shadows the inherited password field: the query
   * carries the argument, while getRequestHeaders still authenticates with the field.
   */
  @Override
  public SupplyWalletTransactionResponseDto initiateOperationsAccountTransfer(
      String bookingId, String amount, String supplierId, String client, String password)
      throws TransportException, ServiceException {

    Map<String, String> params = new HashMap<>();
    params.put("bookingId", bookingId);
    params.put("amount", amount);
    params.put("supplierId", supplierId);
    // A null or empty client falls back to the constant name of ClientEnum.SUPPLY, not its
    // getValue(), which is what paramsWithClientId sends.
    params.put("client", StringUtils.isEmpty(client) ? ClientEnum.SUPPLY.name() : client);
    params.put("password", password);

    // Starts from a copy of headers, or an empty map, so the Content-Length entry is never written
    // into the shared field.
    Map<String, String> headerParams = headers == null ? new HashMap<>() : new HashMap<>(headers);
    // Declares a zero-length body to match the empty form map sent below.
    headerParams.put("Content-Length", "0");
    // Merged last, so on any shared key the authentication and JSON headers replace the ones
    // copied from headers.
    headerParams.putAll(getRequestHeaders());

    return transportService.executePost(
        baseUrl + FUEL_WALLET_PATH + "/transfer-to-account",
        params,
        headerParams,
        new LinkedMultiValueMap<>(),
        new ParameterizedTypeReference<SupplyWalletTransactionResponseDto>() {},
        INITIALS);
  }

  /**
   * Posts the DTO and decodes only a generic BaseResponseDTO; refundWalletTransaction below has
   * the same shape at /refund/transaction.
   */
  @Override
  public BaseResponseDTO updateWalletTransaction(SupplyWalletTransactionUpdateDto request)
      throws TransportException, ServiceException {

    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/update/transaction",
        request,
        getRequestHeaders(),
        BaseResponseDTO.class,
        INITIALS);
  }

  @Override
  public BaseResponseDTO refundWalletTransaction(SupplyWalletTransactionRefundDto request)
      throws TransportException, ServiceException {

    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/refund/transaction",
        request,
        getRequestHeaders(),
        BaseResponseDTO.class,
        INITIALS);
  }

  /**
   * Posts the recharge DTO as the body and returns the resulting transaction as a
   * SupplyWalletTransactionResponseDto.
   */
  @Override
  public SupplyWalletTransactionResponseDto fastagRecharge(FastagRechargeRequest rechargeRequest)
      throws TransportException, ServiceException {

    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/fastag/recharge",
        rechargeRequest,
        getRequestHeaders(),
        SupplyWalletTransactionResponseDto.class,
        INITIALS);
  }

  @Override
  public SupplyWalletStatementResponseDto fastagTransactions(
      Integer userId, String beneficiary, Integer pageSize, Long timestamp, ClientEnum clientId)
      throws TransportException, ServiceException {
    Map<String, String> params = paramsWithClientId(clientId);
    // String.valueOf turns a null userId, pageSize or timestamp into the text "null" instead of
    // throwing, unlike the toString calls elsewhere; beneficiary is put as given.
    params.put("uid", String.valueOf(userId));
    params.put("size", String.valueOf(pageSize));
    params.put("timestamp", String.valueOf(timestamp));
    params.put("beneficiary", beneficiary);
    return transportService.executeGet(
        SupplyWalletStatementResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/fastag/transaction/list",
        params,
        getRequestHeaders(),
        INITIALS);
  }

  /**
   * Same parameter shape as fastagTransactions, but under the fuel prefix and with the phone
   * number keyed as phone_no.
   */
  @Override
  public FuelTransactionResponseDto beneficiaryFuelTransactions(
      Integer userId, String phoneNum, Integer pageSize, Long timestamp, ClientEnum clientId)
      throws TransportException, ServiceException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", String.valueOf(userId));
    params.put("size", String.valueOf(pageSize));
    params.put("timestamp", String.valueOf(timestamp));
    params.put("phone_no", phoneNum);
    return transportService.executeGet(
        FuelTransactionResponseDto.class,
        baseUrl + FUEL_WALLET_PATH + "/fuel/beneficiary/transaction",
        params,
        getRequestHeaders(),
        INITIALS);
  }

  /**
   * amount.toString() requires a non-null amount. getCouponsForFastag below repeats this for the
   * /coupons/fastag path and decodes a FastagCouponResponseDto.
   */
  @Override
  public UserCouponInfoResponseDto getCouponsForFuel(String userId, ClientEnum clientId, Integer amount)
      throws TransportException, ServiceException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    params.put("amount", amount.toString());
    return transportService.executeGet(
        UserCouponInfoResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/coupons/fuel",
        params,
        getRequestHeaders(),
        INITIALS);
  }

  @Override
  public FastagCouponResponseDto getCouponsForFastag(String userId, ClientEnum clientId, Integer amount)
      throws TransportException, ServiceException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    params.put("amount", amount.toString());
    return transportService.executeGet(
        FastagCouponResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/coupons/fastag",
        params,
        getRequestHeaders(),
        INITIALS);
  }

  /**
   * The beneficiary id is sent under the key payment-id, alongside the usual uid, size and page.
   */
  @Override
  public SupplyWalletDetailedStatementResponseDto getBeneficiaryTransactions(
      String userId, String size, String page, String beneficiaryPaymentId, ClientEnum clientId)
      throws TransportException, ServiceException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId);
    params.put("size", size);
    params.put("page", page);
    params.put("payment-id", beneficiaryPaymentId);
    return transportService.executeGet(
        SupplyWalletDetailedStatementResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/otba/beneficiary/transaction",
        params,
        getRequestHeaders(),
        INITIALS);
  }

  /**
   * Returns the count wrapped in an IntegerResponseDto; userId must be non-null because it is
   * converted with toString.
   */
  @Override
  public IntegerResponseDto getNumTransactions(
      Integer userId, String transactionType, ClientEnum clientId)
      throws TransportException, ServiceException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId.toString());
    params.put("transaction-type", transactionType);
    return transportService.executeGet(
        IntegerResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/numtransactions",
        params,
        getRequestHeaders(),
        INITIALS);
  }

  /**
   * Sends the four values plus the optional clientId as query parameters and returns the answer as
   * a BooleanResponseDto. userId, numTransactions and amount must be non-null; for example, userId
   * 7, 2 transactions and amount 500 become uid=7, num-transactions=2 and amount=500.
   */
  @Override
  public BooleanResponseDto validateAmount(
      Integer userId,
      String transactionType,
      Integer numTransactions,
      Integer amount,
      ClientEnum clientId)
      throws TransportException, ServiceException {
    Map<String, String> params = paramsWithClientId(clientId);
    params.put("uid", userId.toString());
    params.put("transaction-type", transactionType);
    params.put("num-transactions", numTransactions.toString());
    params.put("amount", amount.toString());
    return transportService.executeGet(
        BooleanResponseDto.class,
        baseUrl + SUPPLY_WALLET_PATH + "/validateAmount",
        params,
        getRequestHeaders(),
        INITIALS);
  }

  /**
   * Uses the same empty-body, query-only POST as initiateOperationsAccountTransfer, with
   * booking-id as the only parameter and no client id.
   */
  @Override
  public BaseResponseDTO convertCreditToCash(String bookingId)
      throws TransportException, ServiceException {
    Map<String, String> params = new HashMap<>();
    params.put("booking-id", bookingId);
    Map<String, String> headerParams = headers == null ? new HashMap<>() : new HashMap<>(headers);
    headerParams.put("Content-Length", "0");
    headerParams.putAll(getRequestHeaders());
    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/credit-to-cash",
        params,
        headerParams,
        new LinkedMultiValueMap<>(),
        new ParameterizedTypeReference<BaseResponseDTO>() {},
        INITIALS);
  }

  /**
   * Posts the reversal DTO as the body and decodes only a BaseResponseDTO.
   */
  @Override
  public BaseResponseDTO reverseIncentive(ReverseIncentiveRequest reverseIncentiveRequest)
      throws TransportException, ServiceException {
    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/reverse-incentive",
        reverseIncentiveRequest,
        getRequestHeaders(),
        BaseResponseDTO.class,
        INITIALS);
  }

  /**
   * Decodes a SupplyWalletTransactionResponseDto, while manualCredit below decodes a
   * WalletCreditResponse, like addCredit.
   */
  @Override
  public SupplyWalletTransactionResponseDto manualDebit(ManualDebitRequest debitRequest)
      throws TransportException, ServiceException {

    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/manualDebit",
        debitRequest,
        getRequestHeaders(),
        SupplyWalletTransactionResponseDto.class,
        INITIALS);
  }

  @Override
  public WalletCreditResponse manualCredit(ManualCreditRequest creditRequest)
      throws TransportException, ServiceException {

    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/manualCredit",
        creditRequest,
        getRequestHeaders(),
        WalletCreditResponse.class,
        INITIALS);
  }

  /**
   * Posts the transfer DTO to the wallet-to-wallet path and decodes its own
   * WalletToWalletTransferResponseDto.
   */
  @Override
  public WalletToWalletTransferResponseDto walletToWalletTransfer(WalletToWalletTransferRequestDto walletToWalletTransferRequestDto)
      throws TransportException, ServiceException {
    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/wallet-to-wallet/transaction",
        walletToWalletTransferRequestDto,
        getRequestHeaders(),
        WalletToWalletTransferResponseDto.class,
        INITIALS);
  }

  /**
   * Posts the coupon DTO as the body and decodes only a BaseResponseDTO.
   */
  @Override public BaseResponseDTO addCoupon(CreateCouponRequest coupon)
      throws TransportException, ServiceException {
    return transportService.executePost(
        baseUrl + SUPPLY_WALLET_PATH + "/coupon",
        coupon,
        getRequestHeaders(),
        BaseResponseDTO.class,
        INITIALS);
  }

  /**
   * Called once per request, so the authentication headers are rebuilt from the inherited source,
   * password and secretKey on every call rather than cached. A ServiceException raised here
   * reaches the caller of the endpoint method.
   */
  private Map<String, String> getRequestHeaders() throws ServiceException {
    Map<String, String> requestHeaders =
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey);
    // Put after the authentication headers, so these JSON values win if HeaderUtils returned
    // either key.
    requestHeaders.put("Content-Type", "application/json");
    requestHeaders.put("Accept", "application/json");
    return requestHeaders;
  }
}
