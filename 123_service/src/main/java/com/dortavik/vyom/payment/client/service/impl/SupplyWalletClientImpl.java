/*
 * Spring service that calls a remote wallet HTTP API through a shared TransportService and returns
 * its typed responses. registerWebServiceUrl must run first: it stores the base URL and the shared
 * request headers, and it registers the URL under the VYOM_FUEL_API key. Each later call joins
 * baseUrl with a fixed path, builds a string map of query parameters, and passes the headers and
 * the same key. GET methods send only parameters, and most POST methods send a request object as
 * the body. initiateOperationsAccountTransfer and convertCreditToCash instead post parameters with
 * a copied header map, and any TransportException passes straight to the caller.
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
import com.dortavik.vyom.payment.client.dto.response.FastagCouponResponseDto;
import com.dortavik.vyom.payment.client.dto.response.FilteredWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletBalanceResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletStatementResponse;
import com.dortavik.vyom.payment.client.dto.response.UserCouponInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.wallet.BulkWalletCreditStatusResponse;
import com.dortavik.vyom.payment.client.service.SupplyWalletClient;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.dto.response.IntegerResponseDto;
import com.vyom.athena.base.enums.SupplyWalletFilterTypeEnum;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.StringUtils;

@Service
public class SupplyWalletClientImpl implements SupplyWalletClient {

	/**
	 * Only getBulkStatus writes to this logger, once with the request before the call and once
	 * with the response after it.
	 */
	private static final Logger log = LoggerFactory.getLogger(SupplyWalletClientImpl.class);

	/**
	 * Every outgoing request in this class goes through this injected transport, always with
	 * VYOM_FUEL_API as the last argument.
	 */
	@Autowired
	private TransportService transportService;

	/**
	 * Set only by registerWebServiceUrl and used as the prefix of every URL; before that call,
	 * string concatenation turns the prefix into the text "null".
	 */
	private String baseUrl;

	/**
	 * Built by registerWebServiceUrl and passed as-is to most calls; the two methods that need an
	 * extra header copy it first, so this shared map keeps only the three entries set at
	 * registration.
	 */
	private Map<String, String> headers;

	/**
	 * Key that ties each request to the URL registered in registerWebServiceUrl; the two must stay
	 * the same string.
	 */
	private static final String VYOM_FUEL_API = "vyom.fuel.api";

	private static final String FUEL_WALLET_PATH = "/fe/wallet";

	/**
	 * Resolves to "/fe/wallet/supply", so for example getSupplyWalletStatement calls baseUrl +
	 * "/fe/wallet/supply/statement".
	 */
	private static final String SUPPLY_WALLET_PATH = FUEL_WALLET_PATH + "/supply";

	/**
	 * Returns a new mutable HashMap on every call so that each method can add its own keys without
	 * sharing state. A null clientId leaves out the "clientId" key entirely instead of sending an
	 * empty value; a non-null one is sent as its getValue() string.
	 */
	private Map<String, String> paramsWithClientId(ClientEnum clientId) {
		Map<String, String> params = new HashMap<>();
		if (clientId != null) {
			params.put("clientId", clientId.getValue());
		}
		return params;
	}

	@Override
	public void registerWebServiceUrl(String url, String authorizationToken) {
		this.baseUrl = url;
		this.headers = new HashMap<>();
		this.headers.put("Authorization", authorizationToken);
		this.headers.put("Content-Type", "application/json");
		this.headers.put("Accept", "application/json");
		transportService.registerService(url, VYOM_FUEL_API);
	}

	@Override
	public GetFuelWalletBalanceResponse getBalance(String userId, ClientEnum clientId) throws TransportException {
		// "uid" is added after "clientId", and the two keys never collide, so both are sent; the
		// same pattern repeats in the methods below.
		Map<String, String> params = paramsWithClientId(clientId);
		params.put("uid", userId);
		return transportService.executeGet(GetFuelWalletBalanceResponse.class, baseUrl + FUEL_WALLET_PATH + "/balance",
			params, headers, VYOM_FUEL_API);
	}

	@Override
	public GetFuelWalletBalanceResponse getCredits(String userId, ClientEnum clientId) throws TransportException {
		Map<String, String> params = paramsWithClientId(clientId);
		params.put("uid", userId);
		return transportService.executeGet(GetFuelWalletBalanceResponse.class, baseUrl + FUEL_WALLET_PATH + "/credit",
			params, headers, VYOM_FUEL_API);
	}

	@Override
	public GetFuelWalletStatementResponse getStatement(String userId, String size, String page, ClientEnum clientId)
		throws TransportException {
		// size and page are passed through as strings, without parsing or range checks, so the
		// server decides how to handle values such as "0" or "abc".
		Map<String, String> params = paramsWithClientId(clientId);
		params.put("uid", userId);
		params.put("size", size);
		params.put("page", page);
		return transportService.executeGet(GetFuelWalletStatementResponse.class,
			baseUrl + FUEL_WALLET_PATH + "/statement", params, headers, VYOM_FUEL_API);
	}

	@Override
	public AddFuelCreditResponse addCredit(AddFuelCreditRequest request) throws TransportException {
		return transportService.executePost(baseUrl + FUEL_WALLET_PATH + "/add", request, headers,
			AddFuelCreditResponse.class, VYOM_FUEL_API);
	}

	@Override
	public AddFuelCreditResponse addCashback(AddFuelCashbackRequest request) throws TransportException {
		return transportService.executePost(baseUrl + FUEL_WALLET_PATH + "/cashback", request, headers,
			AddFuelCreditResponse.class, VYOM_FUEL_API);
	}

	/**
	 * Unlike most POSTs here, this uses executePostGeneric with an anonymous
	 * ParameterizedTypeReference subclass and an explicit JSON protocol; the third argument is
	 * passed as null.
	 */
	@Timed
	@ExceptionMetered
	@Override
	public BulkWalletCreditStatusResponse getBulkStatus(BulkWalletCreditStatusCheckRequest request)
		throws TransportException {
		log.info("Request object during bulk status fetch: {}", request);
		BulkWalletCreditStatusResponse bulkWalletCreditStatusResponse = transportService.executePostGeneric(
			baseUrl + FUEL_WALLET_PATH + "/status/bulk",
			request,
			null,
			headers,
			new ParameterizedTypeReference<BulkWalletCreditStatusResponse>() {},
			Protocol.PROTOCOL_JSON,
			VYOM_FUEL_API);
		// Reached only when the transport returns normally; when it throws a TransportException,
		// only the request line is logged.
		log.info("Response during bulk status check: {}", bulkWalletCreditStatusResponse);
		return bulkWalletCreditStatusResponse;
	}

	@Override
	public SupplyWalletDetailedStatementResponseDto getSupplyWalletStatement(String userId, String size, String page,
		ClientEnum clientId, Boolean yourMoneyFlag) throws TransportException {
		Map<String, String> params = paramsWithClientId(clientId);
		params.put("uid", userId);
		params.put("size", size);
		params.put("page", page);
		// yourMoneyFlag must be non-null: calling toString on a null Boolean throws
		// NullPointerException before any request is sent. A true flag is sent as "true".
		params.put("your-money-flag", yourMoneyFlag.toString());
		return transportService
			.executeGet(SupplyWalletDetailedStatementResponseDto.class,
				baseUrl + SUPPLY_WALLET_PATH + "/statement", params, headers, VYOM_FUEL_API);

	}

	@Override
	public FilteredWalletStatementResponseDto getSupplyWalletFilteredStatement(String userId, String size, String page,
		Long startTime, Long endTime, ClientEnum clientId) throws TransportException {
		Map<String, String> params = paramsWithClientId(clientId);
		params.put("uid", userId);
		params.put("size", size);
		params.put("page", page);
		// startTime and endTime must be non-null and are sent as decimal strings, for example
		// 1700000000000L becomes "1700000000000".
		params.put("start-time", startTime.toString());
		params.put("end-time", endTime.toString());
		return transportService
			.executeGet(FilteredWalletStatementResponseDto.class,
				baseUrl + SUPPLY_WALLET_PATH + "/statement/filter-summary", params, headers, VYOM_FUEL_API);
	}

	@Override
	public SupplyWalletDetailedStatementResponseDto getSupplyWalletStatementForFilter(String userId, String size,
		String page, Long startTime, Long endTime, SupplyWalletFilterTypeEnum filterTypeEnum, ClientEnum clientId)
		throws TransportException {
		Map<String, String> params = paramsWithClientId(clientId);
		params.put("uid", userId);
		params.put("size", size);
		params.put("page", page);
		params.put("start-time", startTime.toString());
		params.put("end-time", endTime.toString());
		// The filter is sent as the string form of its getCode() value, not as the enum name.
		params.put("wallet-filter", filterTypeEnum.getCode().toString());
		return transportService
			.executeGet(SupplyWalletDetailedStatementResponseDto.class,
				baseUrl + SUPPLY_WALLET_PATH + "/statement/filter-details", params, headers, VYOM_FUEL_API);
	}

	@Override
	public SupplyWalletDetailedStatementResponseDto getStatementForTransactionIds(
		WalletTransactionRequestDto request)
		throws TransportException {
		// The request object travels as the POST body; no query parameters are built, so any
		// client id must already be inside the DTO.
		return transportService
			.executePost(baseUrl + SUPPLY_WALLET_PATH + "/transactions", request, headers,
				SupplyWalletDetailedStatementResponseDto.class, VYOM_FUEL_API);
	}


	@Override
	public SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId, String transactionNo,
		ClientEnum clientId, final String transactionType) throws TransportException {
		Map<String, String> params = paramsWithClientId(clientId);
		params.put("uid", userId);
		params.put("tno", transactionNo);
		// transactionType is put into the map even when it is null; what is then sent depends on
		// how the transport treats null map values.
		params.put("transactionType", transactionType);
		return transportService
			.executeGet(SupplyWalletTransactionDetailDto.class,
				baseUrl + SUPPLY_WALLET_PATH + "/transaction/detail", params, headers, VYOM_FUEL_API);

	}

	@Override
	public SupplyWalletTransactionResponseDto redeemFuelCredit(RedeemFuelCreditRequest creditRequest)
		throws TransportException {
		return transportService.executePost(baseUrl + SUPPLY_WALLET_PATH + "/redeem/fuel", creditRequest, headers,
			SupplyWalletTransactionResponseDto.class, VYOM_FUEL_API);
	}

	@Override
	public SupplyWalletTransactionResponseDto initiateAccountTransfer(
		WalletAccountTransferRequestDto walletAccountTransferRequestDto) throws TransportException {
		return transportService.executePost(baseUrl + SUPPLY_WALLET_PATH + "/redeem/self-account",
			walletAccountTransferRequestDto, headers,
			SupplyWalletTransactionResponseDto.class, VYOM_FUEL_API);
	}

	@Override
	public SupplyWalletTransactionResponseDto initiateOperationsAccountTransfer(String bookingId, String redeemAmount,
		String supplierId, String client, String password) throws TransportException {
		// Starts from an empty map rather than paramsWithClientId, so no "clientId" key is sent;
		// the client goes under the separate key "client".
		Map<String, String> params = new HashMap<>();
		params.put("bookingId", bookingId);
		params.put("amount", redeemAmount);
		params.put("supplierId", supplierId);
		// A null or empty client falls back to ClientEnum.SUPPLY.name(), so passing "" sends
		// client=SUPPLY.
		params.put("client", StringUtils.isEmpty(client) ? ClientEnum.SUPPLY.name() : client);
		params.put("password", password);
		// Copies the shared headers before adding Content-Length, so the extra header reaches only
		// this request and the other methods keep the original three headers.
		Map<String, String> headerParams = new HashMap<>(headers);
		headerParams.put("Content-Length", "0");
		// Posts to the shorter wallet path, not the supply one, with the parameter map, the copied
		// headers and an empty LinkedMultiValueMap; Content-Length 0 matches that empty map.
		return transportService.executePost(baseUrl + FUEL_WALLET_PATH + "/transfer-to-account", params,
			headerParams, new LinkedMultiValueMap<>(),
			new ParameterizedTypeReference<SupplyWalletTransactionResponseDto>() {
			}, VYOM_FUEL_API);
	}

	@Override
	public BaseResponseDTO updateWalletTransaction(SupplyWalletTransactionUpdateDto dto) throws TransportException {
		return transportService
			.executePost(baseUrl + SUPPLY_WALLET_PATH + "/update/transaction", dto, headers,
				BaseResponseDTO.class, VYOM_FUEL_API);
	}

	@Override
	public BaseResponseDTO refundWalletTransaction(SupplyWalletTransactionsRefundDto dto) throws TransportException {
		return transportService
			.executePost(baseUrl + SUPPLY_WALLET_PATH + "/refund/transaction", dto, headers, BaseResponseDTO.class,
				VYOM_FUEL_API);
	}

	@Override
	public SupplyWalletTransactionResponseDto fastagRecharge(FastagRechargeRequest rechargeRequest)
		throws TransportException {
		return transportService.executePost(baseUrl + SUPPLY_WALLET_PATH + "/fastag/recharge", rechargeRequest, headers,
			SupplyWalletTransactionResponseDto.class, VYOM_FUEL_API);
	}

	@Override
	public SupplyWalletStatementResponseDto fastagTransactions(Integer userId, String beneficiary, Integer pageSize,
		Long timestamp, ClientEnum clientId) throws TransportException {
		Map<String, String> params = paramsWithClientId(clientId);
		// String.valueOf on a null Integer or Long yields the text "null" instead of throwing, so
		// a missing userId, pageSize or timestamp is sent as "null".
		params.put("uid", String.valueOf(userId));
		params.put("size", String.valueOf(pageSize));
		params.put("timestamp", String.valueOf(timestamp));
		params.put("beneficiary", beneficiary);
		return transportService.executeGet(SupplyWalletStatementResponseDto.class,
			baseUrl + SUPPLY_WALLET_PATH + "/fastag/transaction/list", params, headers, VYOM_FUEL_API);
	}

	@Override
	public FuelTransactionResponseDto beneficiaryFuelTransactions(Integer userId, String phoneNum, Integer pageSize,
		Long timestamp, ClientEnum clientId) throws TransportException {
		Map<String, String> params = paramsWithClientId(clientId);
		params.put("uid", String.valueOf(userId));
		params.put("size", String.valueOf(pageSize));
		params.put("timestamp", String.valueOf(timestamp));
		// This endpoint expects "phone_no" with an underscore while others use hyphenated keys;
		// each key must match the server exactly.
		params.put("phone_no", phoneNum);
		return transportService.executeGet(FuelTransactionResponseDto.class,
			baseUrl + FUEL_WALLET_PATH + "/fuel/beneficiary/transaction", params, headers, VYOM_FUEL_API);
	}

	@Override
	public UserCouponInfoResponseDto getCouponsForFuel(String userId, ClientEnum client, Integer amount)
		throws TransportException {
		Map<String, String> params = paramsWithClientId(client);
		params.put("uid", userId);
		// amount must be non-null because toString is called on it directly; for example 500 is
		// sent as "500".
		params.put("amount", amount.toString());
		return transportService.executeGet(UserCouponInfoResponseDto.class,
			baseUrl + SUPPLY_WALLET_PATH + "/coupons/fuel", params, headers, VYOM_FUEL_API);
	}

	@Override
	public FastagCouponResponseDto getCouponsForFastag(String userId, ClientEnum client, Integer amount)
		throws TransportException {
		Map<String, String> params = paramsWithClientId(client);
		params.put("uid", userId);
		// Same parameters as getCouponsForFuel; only the path and the response type differ.
		params.put("amount", amount.toString());
		return transportService.executeGet(FastagCouponResponseDto.class,
			baseUrl + SUPPLY_WALLET_PATH + "/coupons/fastag", params, headers, VYOM_FUEL_API);
	}

	@Override
	public SupplyWalletDetailedStatementResponseDto getBeneficiaryTransactions(String userId, String size, String page,
		String beneficiaryId, ClientEnum clientId) throws TransportException {
		Map<String, String> params = paramsWithClientId(clientId);
		params.put("uid", userId);
		params.put("size", size);
		params.put("page", page);
		// The beneficiaryId argument is sent under the key "payment-id".
		params.put("payment-id", beneficiaryId);
		return transportService
			.executeGet(SupplyWalletDetailedStatementResponseDto.class,
				baseUrl + SUPPLY_WALLET_PATH + "/otba/beneficiary/transaction", params, headers, VYOM_FUEL_API);
	}

	@Override
	public IntegerResponseDto getNumTransactions(Integer userId, String transactionType, ClientEnum clientId)
		throws TransportException {
		Map<String, String> params = paramsWithClientId(clientId);
		// Unlike fastagTransactions, this calls toString on userId, so a null userId throws
		// NullPointerException instead of sending "null".
		params.put("uid", userId.toString());
		params.put("transaction-type", transactionType);
		return transportService
			.executeGet(IntegerResponseDto.class, baseUrl + SUPPLY_WALLET_PATH + "/numtransactions", params, headers,
				VYOM_FUEL_API);
	}

	@Override
	public BooleanResponseDto validateAmount(Integer userId, String transactionType, Integer numTransactions,
		Integer amount, ClientEnum clientId) throws TransportException {
		Map<String, String> params = paramsWithClientId(clientId);
		params.put("uid", userId.toString());
		params.put("transaction-type", transactionType);
		// numTransactions and amount must also be non-null for the same reason; all four values
		// travel as query strings to a GET endpoint.
		params.put("num-transactions", numTransactions.toString());
		params.put("amount", amount.toString());
		return transportService
			.executeGet(BooleanResponseDto.class, baseUrl + SUPPLY_WALLET_PATH + "/validateAmount", params, headers,
				VYOM_FUEL_API);
	}

	@Override
	public BaseResponseDTO convertCreditToCash(String bookingId) throws TransportException {
		// The booking id is the only parameter; no client id is sent to this endpoint.
		Map<String, String> params = new HashMap<>();
		params.put("booking-id", bookingId);
		// Same copy-then-add pattern as initiateOperationsAccountTransfer, which keeps
		// Content-Length out of the shared header map.
		Map<String, String> headerParams = new HashMap<>(headers);
		headerParams.put("Content-Length", "0");
		return transportService
			.executePost(baseUrl + SUPPLY_WALLET_PATH + "/credit-to-cash", params, headerParams,
				new LinkedMultiValueMap<>(), new ParameterizedTypeReference<BaseResponseDTO>() {}, VYOM_FUEL_API);
	}

}
