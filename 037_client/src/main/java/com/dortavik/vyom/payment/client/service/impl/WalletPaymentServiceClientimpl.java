/*
 * Calls a remote wallet HTTP API through the shared TransportService and returns its responses as
 * DTOs. registerWebServiceUrl must run first: it builds the wallet base URL and registers it with
 * the transport. Each query method then puts its arguments into a parameter map and issues a GET
 * to a path under that base URL. The refund method instead posts its DTO.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.WalletRefundDto;
import com.dortavik.vyom.payment.client.dto.response.VirtualAccountDetailDto;
import com.dortavik.vyom.payment.client.dto.response.WalletStatementResponseDto;
import com.dortavik.vyom.payment.client.service.WalletPaymentServiceClient;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WalletPaymentServiceClientimpl implements WalletPaymentServiceClient {

	/**
	 * Set only by registerWebServiceUrl; until then it is null, and the request URLs built below
	 * would begin with "null".
	 */
	private String webUrl;

	private static final String BASE_URL = "/api/wallet";
	/**
	 * Same text as the literal registered in registerWebServiceUrl, and passed with every
	 * transport call.
	 */
	private static final String INITIALS = "api.wallet";

	@Autowired
	private TransportService transportService;

	@Override
	public void registerWebServiceUrl(String baseUrl) {
		// For a baseUrl of "B" this gives "B/api/wallet", so statements are then requested from
		// "B/api/wallet/statement".
		this.webUrl = baseUrl + BASE_URL;
		transportService.registerService(this.webUrl, "api.wallet");
	}

	@Override
	public WalletStatementResponseDto getWalletStatement(String id) throws TransportException {

		// The caller's id is sent under the "uid" key.
		Map<String, String> requestParams = new HashMap<>();
		requestParams.put("uid", id);

		WalletStatementResponseDto response = transportService.executeGet(webUrl + "/statement", requestParams,
				null, WalletStatementResponseDto.class, INITIALS);
		return response;

	}

	@Override
	public WalletStatementResponseDto getWalletStatement(String id, String size, String page) throws TransportException {

		Map<String, String> requestParams = new HashMap<>();
		requestParams.put("uid", id);
		// Size and page go into the map unchanged as strings.
		requestParams.put("size", size);
		requestParams.put("page", page);

		WalletStatementResponseDto response = transportService.executeGet(webUrl + "/statement", requestParams,
				null, WalletStatementResponseDto.class, INITIALS);
		return response;
	}

	@Override
	public VirtualAccountDetailDto getAccountDetails(String id, String phone, String email)
			throws TransportException {

		Map<String, String> requestParams = new HashMap<>();
		requestParams.put("uid", id);
		requestParams.put("phoneNumber", phone);
		requestParams.put("emailId", email);

		VirtualAccountDetailDto response = transportService.executeGet(webUrl + "/accountDetails", requestParams,
				null, VirtualAccountDetailDto.class, INITIALS);
		return response;
	}

	@Override
	public BaseResponseDTO refundToWallet(WalletRefundDto refundDto) throws TransportException {

		// The only call here that uses executePost, with the refund DTO rather than a parameter
		// map.
		BaseResponseDTO response = transportService.executePost(webUrl + "/add/refund", refundDto,
				null, BaseResponseDTO.class, INITIALS);
		return response;
	}

}
