/*
 * Implements the payment client as thin wrappers over TransportService. Registration stores the
 * base address and registers it with the transport under INITIALS. Each operation then POSTs its
 * request body to that address plus an endpoint suffix, with URL-encoded credentials in the query
 * string.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankBalanceRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankTransferDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankBalanceResponseDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankStatusResponseDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankTransferResponseDto;
import com.dortavik.vyom.payment.client.service.YesBankPaymentClient;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.springframework.beans.factory.annotation.Autowired;

public class YesBankPaymentClientImpl implements YesBankPaymentClient{
	private static final String BASE_URL = "/api/yesbank";
	private static final String INITIALS = "api.yesbank";

	/**
	 * Stays null until registerWebServiceUrl runs, so registration must happen before any
	 * operation.
	 */
	private String webUrl;

	@Autowired
	private TransportService transportService;

	@Override
	public void registerWebServiceUrl(String webUrl) {
		// For example, a root of "host" becomes "host/api/yesbank".
		this.webUrl = webUrl + BASE_URL;
		this.transportService.registerService(this.webUrl, INITIALS);
	}

	@Override
	public YesBankTransferResponseDto transfer(YesBankTransferDto requestDto,
			String clientId, String clientSecret) throws TransportException {
		String params = buildClientParams(clientId, clientSecret);
		// Produces, for example, webUrl + "/transfer?clientId=x&clientSecret=y", and the transport
		// maps the reply onto the response class.
		return this.transportService.executePost(this.webUrl + "/transfer"  +  "?" + params,
				requestDto, null, YesBankTransferResponseDto.class, INITIALS);
	}

	@Override
	public YesBankStatusResponseDto getStatus(YesBankStatusRequestDto requestDto,
			String clientId, String clientSecret) throws TransportException {
		String params = buildClientParams(clientId, clientSecret);
		return this.transportService.executePost(this.webUrl + "/status"  +  "?" + params,
				requestDto, null, YesBankStatusResponseDto.class, INITIALS);
	}

	@Override
	public YesBankBalanceResponseDto getBalance(
			YesBankBalanceRequestDto requestDto, String clientId,
			String clientSecret) throws TransportException {
		
		String params = buildClientParams(clientId, clientSecret);
		return this.transportService.executePost(this.webUrl + "/balance"  +  "?" + params,
				requestDto, null, YesBankBalanceResponseDto.class, INITIALS);
	}

	private static String buildClientParams(String clientId, String clientSecret) {
		try {
			// String.valueOf turns a null argument into the text "null", so encode never receives
			// null. Encoding keeps credentials from breaking the query, so "a b&c" becomes
			// "a+b%26c".
			return "clientId=" + URLEncoder.encode(String.valueOf(clientId), "UTF-8")
					+ "&clientSecret=" + URLEncoder.encode(String.valueOf(clientSecret), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 support is required of every Java platform, so this only rethrows the checked
			// exception unchecked.
			throw new IllegalStateException(e);
		}
	}

}
