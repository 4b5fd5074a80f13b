/*
 * Implements SupplyWalletClient as thin HTTP calls through the shared TransportService, one
 * endpoint per method under baseUrl. init must run after injection and before any call: it builds
 * the common JSON and Authorization headers and registers baseUrl under the VYOM_FUEL_API name,
 * which every request passes back. Each GET method starts from paramsWithClientId and adds its own
 * query keys. Each POST method sends its request object as the body. Only
 * initiateOperationsAccountTransfer builds its own query map and posts a form, using a copied
 * header map.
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
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionUpdateDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionsRefundDto;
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
     * This is the service name registered with TransportService in init and passed on every
     * request, linking each call to that registration.
     */
    private static final String VYOM_FUEL_API = "vyom.fuel.api";
    private static final String FUEL_WALLET_PATH = "/fe/wallet";
    /**
     * This path is nested under FUEL_WALLET_PATH, so the supply statement URL, for example, is
     * baseUrl + /fe/wallet/supply/statement.
     */
    private static final String SUPPLY_WALLET_PATH = "/fe/wallet/supply";

    @Autowired
    private TransportService transportService;

    @Value("${com.vyom.payments.baseUrl}")
    private String baseUrl;

    /**
     * This value is sent as-is as the Authorization header on every request.
     */
    @Value("${com.vyom.fe.api.authorizationToken}")
    private String authorizationToken;

    /**
     * Built once in init and shared by all calls, so per-request changes must go into a copy, as
     * the form-based transfer does.
     */
    private Map<String, String> headers;

    @PostConstruct
    public void init() {
        headers = new HashMap<>();
        headers.put("Authorization", authorizationToken);
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        // Registration happens after the headers are ready, and every later call names the same
        // VYOM_FUEL_API service.
        transportService.registerService(baseUrl, VYOM_FUEL_API);

    }

    /**
     * Returns a new mutable map on each call so callers can add their own keys without affecting
     * other requests. A null clientId leaves the key out; otherwise clientId holds
     * clientId.getValue().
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

        final Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", userId);
        return transportService.executeGet(GetFuelWalletBalanceResponse.class,
            baseUrl + FUEL_WALLET_PATH + "/balance", params, headers, VYOM_FUEL_API);
    }

    /**
     * This uses the same uid and optional clientId query as getBalance; only the /credit path
     * differs.
     */
    @Override
    public GetFuelWalletBalanceResponse getCredits(String userId, ClientEnum clientId)
        throws TransportException {

        final Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", userId);
        return transportService.executeGet(GetFuelWalletBalanceResponse.class,
            baseUrl + FUEL_WALLET_PATH + "/credit", params, headers, VYOM_FUEL_API);
    }

    /**
     * Performs a GET on /fe/wallet/statement with uid, size and page. Paging values pass through
     * as given, so size "20" and page "0" are sent as size=20 and page=0.
     */
    @Override
    public GetFuelWalletStatementResponse getStatement(String userId, String size, String page,
        ClientEnum clientId) throws TransportException {

        final Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", userId);
        params.put("size", size);
        params.put("page", page);
        return transportService.executeGet(GetFuelWalletStatementResponse.class,
            baseUrl + FUEL_WALLET_PATH + "/statement", params, headers, VYOM_FUEL_API);
    }

    @Override
    public AddFuelCreditResponse addCredit(AddFuelCreditRequest request)
        throws TransportException {

        // The executePost result is cast to AddFuelCreditResponse, the class named in the call.
        return (AddFuelCreditResponse) transportService
            .executePost(baseUrl + FUEL_WALLET_PATH + "/add",
                request, headers, AddFuelCreditResponse.class, VYOM_FUEL_API);
    }

    @Override
    public AddFuelCreditResponse addCashback(AddFuelCashbackRequest request)
        throws TransportException {
        return (AddFuelCreditResponse) transportService.executePost(
            baseUrl + FUEL_WALLET_PATH + "/cashback", request, headers,
            AddFuelCreditResponse.class, VYOM_FUEL_API);
    }

    /**
     * These are metrics annotations for call timing and for the rate of thrown exceptions.
     */
    @Override
    @Timed
    @ExceptionMetered
    public BulkWalletCreditStatusResponse getBulkStatus(BulkWalletCreditStatusCheckRequest request)
        throws TransportException {

        log.info("Request object during bulk status fetch: {}", request);

        // Uses the generic post variant, which takes a ParameterizedTypeReference for the response
        // type, null query parameters and the JSON protocol.
        final BulkWalletCreditStatusResponse bulkWalletCreditStatusResponse = transportService
            .executePostGeneric(
                baseUrl + FUEL_WALLET_PATH + "/status/bulk", request, null, headers,
                new ParameterizedTypeReference<BulkWalletCreditStatusResponse>() {
                },
                Protocol.PROTOCOL_JSON, VYOM_FUEL_API);

        log.info("Response during bulk status check: {}", bulkWalletCreditStatusResponse);

        return bulkWalletCreditStatusResponse;
    }

    @Override
    public RedeemFuelCreditResponse redeemCredit(RedeemFuelCreditRequest request)
        throws TransportException {

        return (RedeemFuelCreditResponse) transportService.executePost(
            baseUrl + FUEL_WALLET_PATH + "/redeem", request, headers,
            RedeemFuelCreditResponse.class, VYOM_FUEL_API);
    }

    /**
     * Sends the same uid, size, page and optional clientId query as getStatement, but to the
     * supply wallet path and with a different response type.
     */
    @Override
    public SupplyWalletStatementResponseDto getSupplyWalletStatement(String userId,
        String size, String page, ClientEnum clientId) throws TransportException {
        final Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", userId);
        params.put("size", size);
        params.put("page", page);
        return transportService.executeGet(SupplyWalletStatementResponseDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/statement", params, headers, VYOM_FUEL_API);
    }

    @Override
    public SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId,
        String transactionNo, ClientEnum clientId, String transactionType)
        throws TransportException {
        final Map<String, String> params = paramsWithClientId(clientId);
        params.put("uid", userId);
        // The transaction number is sent under the short key tno.
        params.put("tno", transactionNo);
        params.put("transactionType", transactionType);
        return transportService.executeGet(SupplyWalletTransactionDetailDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/transaction/detail", params, headers,
            VYOM_FUEL_API);
    }

    @Override
    public SupplyWalletTransactionResponseDto redeemFuelCredit(RedeemFuelCreditRequest request)
        throws TransportException {
        // Posts to /fe/wallet/supply/redeem/fuel, which is separate from the /fe/wallet/redeem
        // endpoint used by the deprecated redeemCredit.
        return transportService.executePost(baseUrl + SUPPLY_WALLET_PATH + "/redeem/fuel",
            request, headers, SupplyWalletTransactionResponseDto.class, VYOM_FUEL_API);
    }

    @Override
    public SupplyWalletTransactionResponseDto initiateAccountTransfer(
        WalletAccountTransferRequestDto walletAccountTransferRequestDto
    ) throws TransportException {
        return transportService.executePost(baseUrl + SUPPLY_WALLET_PATH + "/redeem/self-account",
            walletAccountTransferRequestDto, headers, SupplyWalletTransactionResponseDto.class,
            VYOM_FUEL_API);
    }

    @Override
    public SupplyWalletTransactionResponseDto initiateOperationsAccountTransfer(String bookingId,
        String amount, String vendorId, String client, String password)
        throws TransportException {
        // Builds its own query map instead of calling paramsWithClientId: the key is client, not
        // clientId, and vendorId is sent as supplierId.
        Map<String, String> params = new HashMap<>();
        params.put("bookingId", bookingId);
        params.put("amount", amount);
        params.put("supplierId", vendorId);
        // A null or empty client falls back to ClientEnum.SUPPLY.name(), the constant's name
        // rather than its getValue(); for example, client "" sends client=SUPPLY.
        params.put("client", (StringUtils.isEmpty(client) ? ClientEnum.SUPPLY.name() : client));
        LinkedMultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("password", password);
        // Copying the shared headers lets the form Content-Type override apply to this request
        // only, leaving the JSON headers for every other call unchanged.
        Map<String, String> formHeaders = new HashMap<>(headers);
        formHeaders.put("Content-Type", "application/x-www-form-urlencoded");
        // Posts the password as a form body; the other values travel as query parameters.
        return transportService.executePost(baseUrl + FUEL_WALLET_PATH + "/transfer-to-account",
            form, params, formHeaders, SupplyWalletTransactionResponseDto.class, Protocol.PROTOCOL_JSON,
            VYOM_FUEL_API);
    }

    @Override
    public BaseResponseDTO updateWalletTransaction(SupplyWalletTransactionUpdateDto updateDto)
        throws TransportException {
        // Posts the update object as JSON to /fe/wallet/supply/update/transaction and returns only
        // the base response.
        return transportService
            .executePost(baseUrl + SUPPLY_WALLET_PATH + "/update/transaction", updateDto, headers,
                BaseResponseDTO.class, VYOM_FUEL_API);
    }

    @Override
    public BaseResponseDTO refundWalletTransaction(SupplyWalletTransactionsRefundDto dto)
        throws TransportException {
        // Posts to the refund endpoint on the supply path and gets back the same base response
        // type as updateWalletTransaction.
        return transportService
            .executePost(baseUrl + SUPPLY_WALLET_PATH + "/refund/transaction", dto, headers,
                BaseResponseDTO.class, VYOM_FUEL_API);
    }

    @Override
    public RechargeResponse fastagRecharge(FastagRechargeRequest rechargeRequest)
        throws TransportException {

        // The FASTag recharge goes through the supply wallet endpoint, and the result is read into
        // the fastag client's RechargeResponse.
        return transportService
            .executePost(baseUrl + SUPPLY_WALLET_PATH + "/fastag/recharge", rechargeRequest,
                headers, RechargeResponse.class, VYOM_FUEL_API);
    }

    @Override
    public FuelTransactionResponseDto beneficiaryFuelTransactions(Integer userId, String phoneNum,
        Integer pageSize, Long timestamp, ClientEnum clientId)
        throws TransportException {
        final Map<String, String> params = paramsWithClientId(clientId);
        // String.valueOf on a null Integer or Long yields the text "null", so a null userId,
        // pageSize or timestamp is sent as that text rather than left out. For example, userId 42
        // becomes uid=42.
        params.put("uid", String.valueOf(userId));
        params.put("size", String.valueOf(pageSize));
        params.put("timestamp", String.valueOf(timestamp));
        // The phone number goes under phone_no, the only underscored key in this query.
        params.put("phone_no", phoneNum);
        return transportService.executeGet(FuelTransactionResponseDto.class,
            baseUrl + FUEL_WALLET_PATH + "/fuel/beneficiary/transaction", params, headers,
            VYOM_FUEL_API);
    }

    @Override
    public UserCouponInfoResponseDto getCoupons(String userId, ClientEnum client)
        throws TransportException {
        // Performs a GET on /fe/wallet/supply/coupons with uid and, when client is non-null,
        // clientId.
        final Map<String, String> params = paramsWithClientId(client);
        params.put("uid", userId);
        return transportService.executeGet(UserCouponInfoResponseDto.class,
            baseUrl + SUPPLY_WALLET_PATH + "/coupons", params, headers, VYOM_FUEL_API);
    }
}
