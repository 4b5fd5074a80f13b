/*
 * Wraps the remote wallet API as plain method calls. Each method packs its arguments into a string
 * map of request parameters (for GETs) or a request body (for POSTs), and builds the URL from the
 * inherited baseUrl, the wallet prefix and an endpoint suffix. It then hands the request to the
 * inherited transportService along with headers from HeaderUtils built out of the inherited
 * source, password and secretKey. The response is mapped to the DTO type given in the call.
 * TransportException and ServiceException are not caught here, so they reach the caller unchanged.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.AddToWalletDto;
import com.dortavik.vyom.payment.client.dto.request.PaymentCompletePgDto;
import com.dortavik.vyom.payment.client.dto.request.WalletPaymentInitiateDto;
import com.dortavik.vyom.payment.client.dto.request.WalletRefundDto;
import com.dortavik.vyom.payment.client.dto.response.BalanceDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentCompletePgResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentInitiateOutputDto;
import com.dortavik.vyom.payment.client.dto.response.StringKeyValueListResponseDto;
import com.dortavik.vyom.payment.client.dto.response.VirtualAccountDetailDto;
import com.dortavik.vyom.payment.client.dto.response.WalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentmode.PaymentModeResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.WalletPaymentServiceClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.dto.response.StringResponseDto;
import com.vyom.athena.base.exception.TransportException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@SuppressWarnings({"LineLength"})
@Service
public class WalletPaymentServiceClientimpl extends RegisterWebClientImpl implements WalletPaymentServiceClient {

	private static final String WALLET_API_PATH = "/api/wallet";

	// Passed as the last argument to every transport call in this class, alongside the URL and
	// headers.
	public static final String INITIALS = "api.wallet";

	// Fetches the statement with only the user id, leaving paging to whatever the server applies
	// when size and page are absent.
	@Override
	public WalletStatementResponseDto getWalletStatement(String uid) throws TransportException, ServiceException {

		Map<String, String> requestMap = new HashMap<>();
		requestMap.put("uid", uid);

		// The authentication headers are rebuilt on each call rather than cached, so each request
		// reflects the current values of the inherited credential fields.
		return transportService.executeGet(baseUrl + WALLET_API_PATH + "/statement", requestMap,
				HeaderUtils.getAuthenticationHeaders(source, password, secretKey), WalletStatementResponseDto.class,
				INITIALS);
	}

	// Paged variant of the statement call. Size and page are forwarded as strings without any
	// parsing or range check, so validation is left to the server.
	@Override
	public WalletStatementResponseDto getWalletStatement(String uid, String size, String page)
			throws TransportException, ServiceException {

		Map<String, String> requestMap = new HashMap<>();
		requestMap.put("uid", uid);
		requestMap.put("size", size);
		requestMap.put("page", page);

		return transportService.executeGet(baseUrl + WALLET_API_PATH + "/statement", requestMap,
				HeaderUtils.getAuthenticationHeaders(source, password, secretKey), WalletStatementResponseDto.class,
				INITIALS);
	}

	// All four inputs go into the same parameter map under their own names, and this class adds no
	// defaults for them.
	@Override
	public VirtualAccountDetailDto getAccountDetails(String uid, String phoneNumber, String emailId, String payMode)
			throws TransportException, ServiceException {

		Map<String, String> requestMap = new HashMap<>();
		requestMap.put("uid", uid);
		requestMap.put("phoneNumber", phoneNumber);
		requestMap.put("emailId", emailId);
		requestMap.put("payMode", payMode);

		return transportService.executeGet(baseUrl + WALLET_API_PATH + "/accountDetails", requestMap,
				HeaderUtils.getAuthenticationHeaders(source, password, secretKey), VirtualAccountDetailDto.class,
				INITIALS);
	}

	@Override
	public PaymentInitiateOutputDto initiatePayment(WalletPaymentInitiateDto walletPaymentInitiateDto)
			throws TransportException, ServiceException {

		// Starts an add-money payment. The DTO is sent as the POST body to the add/initiate
		// endpoint.
		return transportService.executePost(baseUrl + WALLET_API_PATH + "/add/initiate", walletPaymentInitiateDto,
				HeaderUtils.getAuthenticationHeaders(source, password, secretKey), PaymentInitiateOutputDto.class,
				INITIALS);
	}

	@Override
	public PaymentCompletePgResponseDto completePayment(PaymentCompletePgDto paymentCompletePgDto)
			throws TransportException, ServiceException {

		// Sends the result of a payment to add/complete, which sits under the same add path as the
		// initiate call.
		return transportService.executePost(baseUrl + WALLET_API_PATH + "/add/complete", paymentCompletePgDto,
				HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
				PaymentCompletePgResponseDto.class, INITIALS);
	}

	@Override
	public BalanceDto refund(WalletRefundDto walletRefundDto) throws TransportException, ServiceException {

		// Posts the refund request to add/refund and returns the resulting balance DTO.
		return transportService.executePost(baseUrl + WALLET_API_PATH + "/add/refund", walletRefundDto,
				HeaderUtils.getAuthenticationHeaders(source, password, secretKey), BalanceDto.class, INITIALS);
	}

	@Override
	public BalanceDto add(AddToWalletDto addToWalletDto) throws TransportException, ServiceException {

		// Posts directly to /add, unlike the initiate and complete pair, and returns the balance
		// DTO.
		return transportService.executePost(baseUrl + WALLET_API_PATH + "/add", addToWalletDto,
				HeaderUtils.getAuthenticationHeaders(source, password, secretKey), BalanceDto.class, INITIALS);
	}

	@Override
	public BooleanResponseDto clearTransactions(String userId) throws TransportException, ServiceException {

		// This endpoint takes its id under the key userId, while most other calls here use uid.
		Map<String, String> requestMap = new HashMap<>();
		requestMap.put("userId", userId);

        // Unlike the other calls, the response type is passed as an anonymous
        // ParameterizedTypeReference subclass to executeGetGeneric. This lets Spring capture the
        // full type, and it also changes the argument order so the type comes first.
        return transportService.executeGetGeneric(new ParameterizedTypeReference<BooleanResponseDto>() {}, baseUrl + WALLET_API_PATH
				+ "/transactions/clear", requestMap, HeaderUtils.getAuthenticationHeaders(source, password, secretKey), INITIALS);
	}

	@Override
	public PaymentModeResponseDto getGenericWalletPaymentModes(String userId, String clientId)
			throws TransportException, ServiceException {

		Map<String, String> requestMap = new HashMap<>();
		// The userId argument is sent under the key uid, not userId.
		requestMap.put("uid", userId);
		requestMap.put("clientId", clientId);

		return transportService.executeGet(baseUrl + WALLET_API_PATH + "/add/fund/payment/mode", requestMap,
				HeaderUtils.getAuthenticationHeaders(source, password, secretKey), PaymentModeResponseDto.class,
				INITIALS);
	}

	@Override
	public BalanceDto getWalletBalance(String uid) throws TransportException, ServiceException {

		Map<String, String> requestMap = new HashMap<>();
		requestMap.put("uid", uid);

		// Uses the bare wallet prefix with no suffix, so the balance lookup is a GET on
		// /api/wallet itself.
		return transportService.executeGet(baseUrl + WALLET_API_PATH, requestMap,
				HeaderUtils.getAuthenticationHeaders(source, password, secretKey), BalanceDto.class, INITIALS);
	}

	@Override
	public BalanceDto getWalletBalanceSum(List<String> users) throws TransportException, ServiceException {

		// The list of user ids is posted as the request body rather than as parameters.
		return transportService.executePost(baseUrl + WALLET_API_PATH + "/balanceSum", users,
				HeaderUtils.getAuthenticationHeaders(source, password, secretKey), BalanceDto.class, INITIALS);
	}

	@Override
	public StringKeyValueListResponseDto getWalletUserIdByPhone(List<String> phoneNumbers)
			throws TransportException, ServiceException {

		// Posts the phone numbers as the body and gets back a key-value list.
		return transportService.executePost(baseUrl + WALLET_API_PATH + "/phoneUserMap", phoneNumbers,
				HeaderUtils.getAuthenticationHeaders(source, password, secretKey), StringKeyValueListResponseDto.class,
				INITIALS);
	}

	@Override
	public StringResponseDto createWalletWithPhoneAsIdentifier(String phoneNumber, String emailId)
			throws TransportException, ServiceException {

		// Unlike the other POSTs, the inputs go into a parameter map instead of a body DTO.
		Map<String, String> requestMap = new HashMap<>();
		requestMap.put("phoneNumber", phoneNumber);
		requestMap.put("emailId", emailId);

		// Uses the wider executePost overload that takes both a body and a parameter map. An empty
		// string is sent as the body, and JSON is set explicitly as the protocol.
		return transportService
				.executePost(baseUrl + WALLET_API_PATH + "/createWalletWithPhoneAsIdentifier", "", requestMap,
						HeaderUtils.getAuthenticationHeaders(source, password, secretKey), StringResponseDto.class,
						Protocol.PROTOCOL_JSON, INITIALS);
	}

	@Override
	public PaymentCompletePgResponseDto getPaymentDetail(String transactionNo) throws TransportException,
			ServiceException {

		Map<String, String> requestMap = new HashMap<>();
		// The transaction number is sent under the short key tno.
		requestMap.put("tno", transactionNo);

		return transportService.executeGet(baseUrl + WALLET_API_PATH + "/paymentDetail", requestMap,
				HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
				PaymentCompletePgResponseDto.class, INITIALS);
	}

	@Override
	public BooleanResponseDto statusforCNCredit(String transactionNo) throws TransportException,
			ServiceException {

		Map<String, String> requestMap = new HashMap<>();
		// Here the same kind of value travels under the full key transactionNo.
		requestMap.put("transactionNo", transactionNo);

		return transportService.executeGet(baseUrl + WALLET_API_PATH + "/cn-credit/status", requestMap,
				HeaderUtils.getAuthenticationHeaders(source, password, secretKey), BooleanResponseDto.class, INITIALS);
	}
}
