/*
 * Implements SupplyWalletClient by turning each call into an HTTP GET or POST through the shared
 * TransportService, against the configured payments base URL. Spring injects the transport and two
 * properties, then init builds one header map and registers the base URL under a service key that
 * every later call passes back. GET methods start from paramsWithClientId and add their own query
 * keys. POST methods send the request DTO as the body. Endpoint URLs join baseUrl with the
 * fuel-wallet path or its supply sub-path.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.codahale.metrics.annotation.ExceptionMetered;
import com.codahale.metrics.annotation.Timed;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.FastagRechargeRequest;
import com.dortavik.vyom.payment.client.dto.request.FuelTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.RedeemFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionRefundDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionUpdateDto;
import com.dortavik.vyom.payment.client.dto.request.WalletAccountTransferRequestDto;
import com.dortavik.vyom.payment.client.dto.request.wallet.BulkWalletCreditStatusCheckRequest;
import com.dortavik.vyom.payment.client.dto.response.AddFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletBalanceResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletStatementResponse;
import com.dortavik.vyom.payment.client.dto.response.RedeemFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.UserCouponInfoResponseDto;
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

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class SupplyWalletClientImpl implements SupplyWalletClient {

    /**
     * Service key passed to every transport call so each request maps to the base URL registered
     * in init.
     */
    private static final String VYOM_FUEL_API = "vyom.fuel.api";

    private static final String FUEL_WALLET_PATH = "/fe/wallet";
    /**
     * Resolves to "/fe/wallet/supply". Supply-wallet endpoints use this path and the older fuel
     * endpoints use FUEL_WALLET_PATH.
     */
    private static final String SUPPLY_WALLET_PATH = FUEL_WALLET_PATH + "/supply";

    @Autowired
    private TransportService transportService;

    @Value("${com.vyom.payments.baseUrl}")
    private String baseUrl;

    @Value("${com.vyom.fe.api.authorizationToken}")
    private String authorizationToken;

    /**
     * Built once in init and then shared by every request. It stays null until init runs.
     */
    private Map<String, String> headers;

    /**
     * Runs after injection, so baseUrl and authorizationToken are already set when headers are
     * built and the service is registered.
     */
    @PostConstruct
    public void init() {
        headers = new HashMap<>();
        // The configured token is sent as the raw Authorization header value, with no scheme
        // prefix added here.
        headers.put(HttpHeaders.AUTHORIZATION, authorizationToken);
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        // Registration must happen before any execute call that passes VYOM_FUEL_API.
        transportService.registerService(baseUrl, VYOM_FUEL_API);
    }


    /**
     * Returns a new mutable map on each call, so callers can add their own keys without affecting
     * other requests. For example, a non-null clientId yields {clientId=clientId.getValue()} and a
     * null one yields an empty map.
     */
    private Map<String, String> paramsWithClientId(final ClientEnum clientId) {
        Map<String, String> params = new HashMap<>();

        if (clientId != null) {
            params.put("clientId", clientId.getValue());
        }

        return params;
    }

    /**
     * Get overall fuel wallet balance
     */
    @Override
    public GetFuelWalletBalanceResponse getBalance(final String userId, final ClientEnum clientId)
            throws TransportException {

        final Map<String, String> params = paramsWithClientId(clientId);
        // Called with a client, the query becomes clientId plus uid, sent to baseUrl +
        // "/fe/wallet/balance".
        params.put("uid", userId);

        return transportService.executeGet(
                GetFuelWalletBalanceResponse.class, baseUrl + FUEL_WALLET_PATH + "/balance", params, headers, VYOM_FUEL_API);
    }


    /**
     * Get fuel wallet credits
     */
    @Override
    public GetFuelWalletBalanceResponse getCredits(final String userId, final ClientEnum clientId)
            throws TransportException {

        final Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", userId);

        // Uses the same parameters as getBalance but reads "/fe/wallet/credit", parsing the reply
        // into the balance response type.
        return transportService.executeGet(
                GetFuelWalletBalanceResponse.class, baseUrl + FUEL_WALLET_PATH + "/credit", params, headers, VYOM_FUEL_API);
    }

    /**
     * Get fuel wallet statement
     */
    @Override
    public GetFuelWalletStatementResponse getStatement(
            final String userId, final String size, final String page, final ClientEnum clientId)
            throws TransportException {

        final Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", userId);
        params.put("size", size);
        // size and page are forwarded as the caller's strings, with no parsing or range check
        // here.
        params.put("page", page);

        return transportService.executeGet(
                GetFuelWalletStatementResponse.class, baseUrl + FUEL_WALLET_PATH + "/statement", params, headers, VYOM_FUEL_API);
    }


    /**
     * Add credit fuel wallet
     */
    @Override
    public AddFuelCreditResponse addCredit(final AddFuelCreditRequest req) throws TransportException {

        // Posts the request as the body to "/fe/wallet/add" with the shared headers.
        return transportService.executePost(
                baseUrl + FUEL_WALLET_PATH + "/add", req, headers, AddFuelCreditResponse.class, VYOM_FUEL_API);
    }

    @Timed
    @ExceptionMetered
    @Override
    public BulkWalletCreditStatusResponse getBulkStatus(BulkWalletCreditStatusCheckRequest request)
            throws TransportException {
        BulkWalletCreditStatusResponse bulkWalletCreditStatusResponse;
        // Logs the full request and response objects at info level on every bulk check.
        log.info("Request object during bulk status fetch: {}", request);
        // Uses the generic POST with a ParameterizedTypeReference, an anonymous subclass that
        // keeps the response type available at runtime, and names JSON as the protocol explicitly.
        bulkWalletCreditStatusResponse = transportService.executePostGeneric(
                baseUrl + FUEL_WALLET_PATH + "/status/bulk", request, null,
                headers,
                new ParameterizedTypeReference<BulkWalletCreditStatusResponse>() {
                },
                Protocol.PROTOCOL_JSON, VYOM_FUEL_API);
        log.info("Response during bulk status check: {}", bulkWalletCreditStatusResponse);
        return bulkWalletCreditStatusResponse;
    }

    @Override
    public RedeemFuelCreditResponse redeemCredit(final RedeemFuelCreditRequest req) throws TransportException {
        // Uses the older "/fe/wallet/redeem" endpoint and its own response type, while
        // redeemFuelCredit posts the same request type under the supply path.
        return transportService.executePost(
                baseUrl + FUEL_WALLET_PATH + "/redeem", req, headers, RedeemFuelCreditResponse.class, VYOM_FUEL_API);
    }

    @Override
    public SupplyWalletStatementResponseDto getSupplyWalletStatement(
            final String userId, final String size, final String page, final ClientEnum clientId) throws TransportException {

        final Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", userId);
        params.put("size", size);
        params.put("page", page);

        // Same query keys as getStatement, but sent to "/fe/wallet/supply/statement" and read into
        // the supply statement DTO.
        return transportService.executeGet(
                SupplyWalletStatementResponseDto.class, baseUrl + SUPPLY_WALLET_PATH + "/statement", params, headers,
                VYOM_FUEL_API);
    }

    @Override
    public SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(
            final String userId, final String transactionNo, final ClientEnum clientId, final String transactionType)
            throws TransportException {

        final Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", userId);
        // The transaction number travels under the short query key "tno", while the transaction
        // type uses its full name.
        params.put("tno", transactionNo);
        params.put("transactionType", transactionType);

        return transportService.executeGet(
                SupplyWalletTransactionDetailDto.class,
                baseUrl + SUPPLY_WALLET_PATH + "/transaction/detail",
                params,
                headers,
                VYOM_FUEL_API);
    }

    @Override
    public SupplyWalletTransactionResponseDto redeemFuelCredit(final RedeemFuelCreditRequest req)
            throws TransportException {
        // Posts to "/fe/wallet/supply/redeem/fuel" and returns the transaction record of the
        // redemption.
        return transportService.executePost(
                baseUrl + SUPPLY_WALLET_PATH + "/redeem/fuel",
                req,
                headers,
                SupplyWalletTransactionResponseDto.class,
                VYOM_FUEL_API);
    }

    @Override
    public SupplyWalletTransactionResponseDto initiateAccountTransfer(final WalletAccountTransferRequestDto req)
        throws  TransportException {
        // The self-account transfer shares the redeem sub-path:
        // "/fe/wallet/supply/redeem/self-account".
        return transportService.executePost(baseUrl + SUPPLY_WALLET_PATH + "/redeem/self-account",
            req,
            headers,
            SupplyWalletTransactionResponseDto.class,
            VYOM_FUEL_API);
    }

    @Override
    public BaseResponseDTO updateWalletTransaction(final SupplyWalletTransactionUpdateDto req) throws TransportException {
        // Only the common response envelope is parsed, so the result carries no
        // transaction-specific fields.
        return transportService.executePost(
                baseUrl + SUPPLY_WALLET_PATH + "/update/transaction", req, headers, BaseResponseDTO.class, VYOM_FUEL_API);
    }

    @Override
    public BaseResponseDTO refundWalletTransaction(final SupplyWalletTransactionRefundDto req) throws TransportException {
        // The body carries transactionNo and amountToBeRefunded from
        // SupplyWalletTransactionRefundDto, both annotated @NotNull.
        return transportService.executePost(
            baseUrl + SUPPLY_WALLET_PATH + "/refund/transaction", req, headers, BaseResponseDTO.class, VYOM_FUEL_API);
    }

    @Override
    public RechargeResponse fastagRecharge(final FastagRechargeRequest req) throws TransportException {

        // Recharge goes through the supply wallet endpoint "/fe/wallet/supply/fastag/recharge" and
        // is parsed into the FASTag client's response type.
        return transportService.executePost(
                baseUrl + SUPPLY_WALLET_PATH + "/fastag/recharge", req, headers, RechargeResponse.class, VYOM_FUEL_API);
    }

    /**
     * Get fuel transactions of a beneficiary
     */
    @Override
    public FuelTransactionResponseDto beneficiaryFuelTransactions(
            Integer userId, final String phoneNo, Integer pageSize, Long timestamp, ClientEnum clientId)
            throws TransportException {

        // This endpoint sits under FUEL_WALLET_PATH, not the supply path, and the phone key uses
        // snake case ("phone_no").
        final Map<String, String> params = paramsWithClientId(clientId);
        // String.valueOf turns the Integer and Long arguments into text, so userId 42, pageSize 20
        // and timestamp 1000 become "42", "20" and "1000". A null argument becomes the text
        // "null".
        params.put("uid", String.valueOf(userId));
        params.put("size", String.valueOf(pageSize));
        params.put("timestamp", String.valueOf(timestamp));
        params.put("phone_no", phoneNo);

        return transportService.executeGet(
                FuelTransactionResponseDto.class,
                baseUrl + FUEL_WALLET_PATH + "/fuel/beneficiary/transaction",
                params,
                headers,
                VYOM_FUEL_API);
    }

    @Override
    public UserCouponInfoResponseDto getCoupons(String userId, final ClientEnum clientId) throws TransportException {
        final Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", userId);

        // Coupons are read from the supply path, "/fe/wallet/supply/coupons", with the same uid
        // and optional clientId query as the balance calls.
        return transportService.executeGet(
                UserCouponInfoResponseDto.class, baseUrl + SUPPLY_WALLET_PATH + "/coupons", params, headers, VYOM_FUEL_API);
    }
}
