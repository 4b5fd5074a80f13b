/*
 * Forwards each supply- and fuel-wallet operation to a remote HTTP service through the shared
 * TransportService and returns the parsed response DTO. init runs once after injection: it builds
 * the header map every call reuses and registers baseUrl under the VYOM_FUEL_API key. Each method
 * then builds its URL as baseUrl plus one of two path prefixes plus an endpoint suffix, and passes
 * the shared headers and that key. Read-style calls send their arguments as a query-parameter map
 * through executeGet. Write-style calls post their request object through executePost. Every call
 * relies on init having run, because headers is assigned only there.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.codahale.metrics.annotation.ExceptionMetered;
import com.codahale.metrics.annotation.Timed;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCashbackRequest;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.FastagRechargeRequest;
import com.dortavik.vyom.payment.client.dto.request.FuelTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.RedeemFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletDetailedStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionUpdateDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionsRefundDto;
import com.dortavik.vyom.payment.client.dto.request.WalletAccountTransferRequestDto;
import com.dortavik.vyom.payment.client.dto.request.WalletTransactionRequestDto;
import com.dortavik.vyom.payment.client.dto.request.wallet.BulkWalletCreditStatusCheckRequest;
import com.dortavik.vyom.payment.client.dto.response.AddFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.FastagCouponResponseDto;
import com.dortavik.vyom.payment.client.dto.response.FilteredWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.GetFuelWalletBalanceResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletStatementResponse;
import com.dortavik.vyom.payment.client.dto.response.RedeemFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.UserCouponInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.wallet.BulkWalletCreditStatusResponse;
import com.dortavik.vyom.payment.client.service.SupplyWalletClient;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.dto.response.IntegerResponseDto;
import com.dortavik.vyom.payment.client.dto.common.enums.SupplyWalletFilterTypeEnum;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.StringUtils;

@Service
public class SupplyWalletClientImpl implements SupplyWalletClient {

    private static final Logger log = LoggerFactory.getLogger(SupplyWalletClientImpl.class);

    /**
     * Key under which baseUrl is registered in init. Every request passes the same key, so all
     * calls from this class are tied to that one registration.
     */
    private static final String VYOM_FUEL_API = "vyom.fuel.api";

    /**
     * Prefix for the older fuel-wallet endpoints. The supply prefix below sits under this one, so
     * each endpoint's suffix decides which of the two trees it reaches.
     */
    private static final String FUEL_WALLET_PATH = "/fe/wallet";

    /**
     * Prefix for the supply-wallet endpoints. It is used by most methods here, but the balance,
     * credit, redeem, transfer-to-account and beneficiary fuel calls use the shorter prefix.
     */
    private static final String SUPPLY_WALLET_PATH = "/fe/wallet/supply";

    @Autowired
    private TransportService transportService;

    /**
     * URLs are joined by plain string concatenation with the path constants, which already start
     * with a slash, so a trailing slash in this property would produce a double slash.
     */
    @Value("${com.vyom.payments.baseUrl}")
    private String baseUrl;

    /**
     * Sent unchanged as the value of the Authorization header on every request.
     */
    @Value("${com.vyom.fe.api.authorizationToken}")
    private String authorizationToken;

    /**
     * Built once in init and then only read. The one method that needs a different Content-Type
     * copies this map rather than changing it, so all callers keep seeing the JSON headers.
     */
    private Map<String, String> headers;

    /**
     * Runs after field injection, so baseUrl and authorizationToken already hold their configured
     * values when they are read here.
     */
    @PostConstruct
    public void init() {
        this.headers = new HashMap<String, String>();
        headers.put("Authorization", authorizationToken);
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        // Registration must happen before any execute call that passes VYOM_FUEL_API, which is why
        // it is done here rather than lazily in each method.
        transportService.registerService(baseUrl, VYOM_FUEL_API);
    }

    /**
     * Returns a new mutable map on each call, so callers can add their own params without
     * affecting one another. A null clientId leaves the key out entirely instead of sending it
     * empty. For example, a null clientId gives an empty map, and getBalance then adds only uid.
     */
    private Map<String, String> paramsWithClientId(ClientEnum clientId) {
        Map<String, String> params = new HashMap<>();
        if (clientId != null)
            params.put("clientId", clientId.getValue());
        return params;
    }

    @Override
    public GetFuelWalletBalanceResponse getBalance(String userId, ClientEnum clientId)
        throws TransportException {

        // Same request shape as getCredits. Only the endpoint suffix differs, and both parse into
        // GetFuelWalletBalanceResponse.
        Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", userId);
        return transportService.executeGet(GetFuelWalletBalanceResponse.class,
            baseUrl + FUEL_WALLET_PATH + "/balance", params, headers, VYOM_FUEL_API);
    }

    @Override
    public GetFuelWalletBalanceResponse getCredits(String userId, ClientEnum clientId)
        throws TransportException {

        Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", userId);
        return transportService.executeGet(GetFuelWalletBalanceResponse.class,
            baseUrl + FUEL_WALLET_PATH + "/credit", params, headers, VYOM_FUEL_API);
    }

    @Override
    public GetFuelWalletStatementResponse getStatement(String userId, String size, String page,
        ClientEnum clientId) throws TransportException {

        // size and page are forwarded as the caller's strings with no parsing or defaulting.
        // Paging rules are left to the remote service.
        Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", userId);
        params.put("size", size);
        params.put("page", page);
        return transportService.executeGet(GetFuelWalletStatementResponse.class,
            baseUrl + FUEL_WALLET_PATH + "/statement", params, headers, VYOM_FUEL_API);
    }

    @Override
    public AddFuelCreditResponse addCredit(AddFuelCreditRequest request)
        throws TransportException {
        // The request object is posted as the body, with the shared JSON headers.
        return transportService.executePost(baseUrl + FUEL_WALLET_PATH + "/add", request, headers,
            AddFuelCreditResponse.class, VYOM_FUEL_API);
    }

    @Override
    public AddFuelCreditResponse addCashback(AddFuelCashbackRequest request)
        throws TransportException {
        // Cashback reuses AddFuelCreditResponse as its result type, so callers handle it the same
        // way as addCredit.
        return transportService.executePost(baseUrl + FUEL_WALLET_PATH + "/cashback", request,
            headers, AddFuelCreditResponse.class, VYOM_FUEL_API);
    }

    @Override
    @Timed
    @ExceptionMetered
    public BulkWalletCreditStatusResponse getBulkStatus(BulkWalletCreditStatusCheckRequest request)
        throws TransportException {
        // Unlike the other calls, this one goes through executePostGeneric with a
        // ParameterizedTypeReference and an explicit JSON protocol. It passes null in the slot
        // between the body and the headers. Request and response are logged at info level, and the
        // Timed and ExceptionMetered annotations record call timing and exception counts.
        log.info("Request object during bulk status fetch: {}", request);
        BulkWalletCreditStatusResponse bulkWalletCreditStatusResponse =
            this.transportService.executePostGeneric(baseUrl + FUEL_WALLET_PATH + "/status/bulk",
                request, null, headers, new ParameterizedTypeReference<BulkWalletCreditStatusResponse>() {
                }, Protocol.PROTOCOL_JSON, VYOM_FUEL_API);
        log.info("Response during bulk status check: {}", bulkWalletCreditStatusResponse);
        return bulkWalletCreditStatusResponse;
    }

    @Override
    public RedeemFuelCreditResponse redeemCredit(RedeemFuelCreditRequest request)
        throws TransportException {
        // Posts to the fuel-wallet redeem endpoint. redeemFuelCredit takes the same request type
        // but posts to the supply-wallet redeem path and parses a different response type.
        return transportService.executePost(baseUrl + FUEL_WALLET_PATH + "/redeem", request, headers,
            RedeemFuelCreditResponse.class, VYOM_FUEL_API);
    }

    @Override
    public SupplyWalletDetailedStatementResponseDto getSupplyWalletStatement(String userId, String size, String page,
                                                                             ClientEnum clientId)
        throws TransportException {

        Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", userId);
        params.put("size", size);
        params.put("page", page);
        // Same params as the fuel-wallet getStatement, but sent to the supply-wallet path and
        // parsed into the detailed statement DTO.
        return transportService.executeGet(SupplyWalletDetailedStatementResponseDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/statement", params, headers, VYOM_FUEL_API);
    }

    @Override
    public FilteredWalletStatementResponseDto getSupplyWalletFilteredStatement(String userId, String size, String page,
                                                                               Long startTime,
                                                                               Long endTime, ClientEnum clientId)
        throws TransportException {
        Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", userId);
        params.put("size", size);
        params.put("page", page);
        // startTime and endTime are unboxed with toString, so a null for either throws
        // NullPointerException here, before any request is sent.
        params.put("start-time", startTime.toString());
        params.put("end-time", endTime.toString());
        return transportService.executeGet(FilteredWalletStatementResponseDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/statement/filter-summary", params, headers, VYOM_FUEL_API);
    }

    @Override
    public SupplyWalletDetailedStatementResponseDto getSupplyWalletStatementForFilter(String userId, String size,
                                                                                      String page, Long startTime,
                                                                                      Long endTime,
                                                                                      SupplyWalletFilterTypeEnum filterTypeEnum, ClientEnum clientId)
        throws TransportException {
        Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", userId);
        params.put("size", size);
        params.put("page", page);
        params.put("start-time", startTime.toString());
        params.put("end-time", endTime.toString());
        // The filter is sent as its code, not its name. A null filterTypeEnum, or a null code,
        // throws before the request is made.
        params.put("wallet-filter", filterTypeEnum.getCode().toString());
        return transportService.executeGet(SupplyWalletDetailedStatementResponseDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/statement/filter-details", params, headers, VYOM_FUEL_API);
    }

    @Override
    public SupplyWalletDetailedStatementResponseDto getStatementForTransactionIds(WalletTransactionRequestDto transactionRequestDto)
        throws TransportException {

        // The transaction ids travel in the posted body rather than as query params, so there is
        // no clientId param on this call.
        return transportService.executePost(baseUrl + SUPPLY_WALLET_PATH + "/transactions", transactionRequestDto, headers,
            SupplyWalletDetailedStatementResponseDto.class, VYOM_FUEL_API);
    }

    @Override
    public SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId, String transactionNo, ClientEnum clientId, String transactionType)
        throws TransportException {

        // The transaction number is sent under the short key tno, alongside the caller's
        // transactionType string.
        Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", userId);
        params.put("tno", transactionNo);
        params.put("transactionType", transactionType);
        return transportService.executeGet(SupplyWalletTransactionDetailDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/transaction/detail", params, headers, VYOM_FUEL_API);
    }

    @Override
    public SupplyWalletTransactionResponseDto redeemFuelCredit(RedeemFuelCreditRequest request)
        throws TransportException {
        // Same request type as redeemCredit, but this one posts to the supply-wallet redeem/fuel
        // endpoint and returns a transaction response.
        return transportService.executePost(baseUrl + SUPPLY_WALLET_PATH + "/redeem/fuel", request, headers,
            SupplyWalletTransactionResponseDto.class, VYOM_FUEL_API);
    }

    @Override
    public SupplyWalletTransactionResponseDto initiateAccountTransfer(WalletAccountTransferRequestDto request)
        throws TransportException {
        // Transfers to the user's own account. Compare initiateOperationsAccountTransfer, which
        // sends form data to a different endpoint.
        return transportService.executePost(baseUrl + SUPPLY_WALLET_PATH + "/redeem/self-account", request, headers,
            SupplyWalletTransactionResponseDto.class, VYOM_FUEL_API);
    }

    /**
     * Unlike the other methods, this one sends its values as a param map next to a form body that
     * holds only the password, not as a JSON object. It also starts from a fresh map, so no clientId
     * param is added.
     */
    @Override
    public SupplyWalletTransactionResponseDto initiateOperationsAccountTransfer(String bookingId, String amount,
                                                                                String supplierId,
                                                                                String client, String password)
        throws TransportException {
        // Starts from a fresh map rather than paramsWithClientId, so no clientId param is sent on
        // this call.
        Map<String, String> params = new HashMap<>();
        params.put("bookingId", bookingId);
        params.put("amount", amount);
        params.put("supplierId", supplierId);
        // A null or empty client falls back to the enum constant's name. For example, client "" is
        // sent as "SUPPLY", while any non-empty value is passed through as given.
        params.put("client", StringUtils.isEmpty(client) ? ClientEnum.SUPPLY.name() : client);
        LinkedMultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        // The password goes only in the form body and is not added to the query params.
        form.add("password", password);
        // This copies the shared headers so that this request alone is sent as a form. The
        // map used by every other call is left unchanged.
        Map<String, String> headerParams = new HashMap<>(headers);
        headerParams.put("Content-Type", "application/x-www-form-urlencoded");

        // Posts to the fuel-wallet prefix, not the supply one. This overload takes params, headers
        // and a form body separately, and parses through a ParameterizedTypeReference.
        return transportService.executePost(baseUrl + FUEL_WALLET_PATH + "/transfer-to-account", params,
            headerParams, form,
            new ParameterizedTypeReference<SupplyWalletTransactionResponseDto>() {
            }, VYOM_FUEL_API);
    }

    @Override
    public BaseResponseDTO updateWalletTransaction(SupplyWalletTransactionUpdateDto updateDto)
        throws TransportException {
        // Posts the update DTO as JSON and returns the generic base response.
        return transportService.executePost(baseUrl + SUPPLY_WALLET_PATH + "/update/transaction", updateDto,
            headers, BaseResponseDTO.class, VYOM_FUEL_API);
    }

    @Override
    public BaseResponseDTO refundWalletTransaction(SupplyWalletTransactionsRefundDto transactionsRefundDto) throws TransportException {
        // Same pattern as the update call, but against the refund endpoint with the refund DTO as
        // the body.
        return transportService.executePost(baseUrl + SUPPLY_WALLET_PATH + "/refund/transaction", transactionsRefundDto,
            headers, BaseResponseDTO.class, VYOM_FUEL_API);
    }

    @Override
    public SupplyWalletTransactionResponseDto fastagRecharge(FastagRechargeRequest rechargeRequest) throws TransportException {
        // The recharge request is posted as JSON, and the result is parsed as a supply-wallet
        // transaction response.
        return transportService.executePost(baseUrl + SUPPLY_WALLET_PATH + "/fastag/recharge", rechargeRequest,
            headers, SupplyWalletTransactionResponseDto.class, VYOM_FUEL_API);
    }

    @Override
    public SupplyWalletStatementResponseDto fastagTransactions(Integer userId, String beneficiary,
                                                               Integer pageSize, Long timestamp, ClientEnum clientId)
        throws TransportException {

        Map<String, String> params = paramsWithClientId(clientId);
        // String.valueOf turns a null Integer or Long into the text "null" instead of throwing. A
        // null userId, pageSize or timestamp is therefore sent as uid=null and so on, whereas
        // getNumTransactions throws on a null uid.
        params.put("uid", String.valueOf(userId));
        params.put("size", String.valueOf(pageSize));
        params.put("timestamp", String.valueOf(timestamp));
        params.put("beneficiary", beneficiary);

        return transportService.executeGet(SupplyWalletStatementResponseDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/fastag/transaction/list", params, headers, VYOM_FUEL_API);
    }

    @Override
    public FuelTransactionResponseDto beneficiaryFuelTransactions(Integer userId, String phoneNum,
                                                                  Integer pageSize, Long timestamp, ClientEnum clientId)
        throws TransportException {
        Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", String.valueOf(userId));
        params.put("size", String.valueOf(pageSize));
        params.put("timestamp", String.valueOf(timestamp));
        // The beneficiary is identified by phone number under the phone_no key. This call uses the
        // fuel-wallet prefix, unlike the fastag list.
        params.put("phone_no", phoneNum);

        return transportService.executeGet(FuelTransactionResponseDto.class,
            baseUrl + FUEL_WALLET_PATH + "/fuel/beneficiary/transaction", params, headers, VYOM_FUEL_API);
    }

    @Override
    public UserCouponInfoResponseDto getCouponsForFuel(String uid, ClientEnum clientId) throws TransportException {
        Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", uid);
        // Fuel coupons are looked up by uid plus the optional clientId.
        return transportService.executeGet(UserCouponInfoResponseDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/coupons/fuel", params, headers, VYOM_FUEL_API);
    }

    @Override
    public FastagCouponResponseDto getCouponsForFastag(String uid, ClientEnum clientId) throws TransportException {
        Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", uid);
        // Same params as the fuel coupon call. Only the path suffix and the response type differ.
        return transportService.executeGet(FastagCouponResponseDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/coupons/fastag", params, headers, VYOM_FUEL_API);
    }

    @Override
    public SupplyWalletDetailedStatementResponseDto getBeneficiaryTransactions(String uid, String size, String page,
                                                                               String beneficiaryPaymentId,
                                                                               ClientEnum clientId)
        throws TransportException {
        Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", uid);
        params.put("size", size);
        params.put("page", page);
        // The beneficiary's payment id is sent under the hyphenated key payment-id.
        params.put("payment-id", beneficiaryPaymentId);
        return transportService.executeGet(SupplyWalletDetailedStatementResponseDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/otba/beneficiary/transaction", params, headers, VYOM_FUEL_API);
    }

    @Override
    public IntegerResponseDto getNumTransactions(Integer uid, String transactionType, ClientEnum clientId) throws TransportException {
        Map<String, String> params = paramsWithClientId(clientId);
        // uid.toString throws NullPointerException on a null uid, so that case fails locally and
        // no request is made.
        params.put("uid", uid.toString());
        params.put("transaction-type", transactionType);
        return transportService.executeGet(IntegerResponseDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/numtransactions", params, headers, VYOM_FUEL_API);
    }

    @Override
    public BooleanResponseDto validateAmount(Integer uid, String transactionType, Integer numTransactions,
                                             Integer amount, ClientEnum clientId) throws TransportException {
        Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", uid.toString());
        params.put("transaction-type", transactionType);
        // Every Integer argument is converted with toString. A null uid, numTransactions or amount
        // throws before the request. A null transactionType or clientId does not throw:
        // transactionType is simply put into the map as null, and a null clientId leaves the key
        // out.
        params.put("num-transactions", numTransactions.toString());
        params.put("amount", amount.toString());
        return transportService.executeGet(BooleanResponseDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/validateAmount", params, headers, VYOM_FUEL_API);
    }
}
