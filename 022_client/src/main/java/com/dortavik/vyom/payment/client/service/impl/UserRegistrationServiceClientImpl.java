/*
 * Spring-managed implementation that sends each client request through the shared
 * TransportService. registerWebServiceUrl builds the versioned base URL and registers it with the
 * transport under the INITIALS key. Each other method appends a fixed endpoint path to that base
 * and issues a GET or POST with the same key. It then casts the returned object to the DTO type it
 * asked for.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.BankAccountRegistrationDto;
import com.dortavik.vyom.payment.client.dto.request.RegisteredUserDto;
import com.dortavik.vyom.payment.client.dto.request.UserBankAccountBatchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.UserBankAccountSearchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.UserRegistrationDto;
import com.dortavik.vyom.payment.client.dto.response.UserBankAccountBatchResponseDto;
import com.dortavik.vyom.payment.client.dto.response.UserBankAccountDto;
import com.dortavik.vyom.payment.client.dto.response.UserPaymentGatewayIdDto;
import com.dortavik.vyom.payment.client.service.UserRegistrationServiceClient;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserRegistrationServiceClientImpl implements UserRegistrationServiceClient {

	/**
	 * Appended to the host URL given to registerWebServiceUrl, so every endpoint path below
	 * resolves under /api/v1.
	 */
	private static final String BASE_URL = "/api/v1";
	/**
	 * The same key goes to registerService and to every execute call, linking each request to the
	 * registered service.
	 */
	private static final String INITIALS = "api.register";

	/**
	 * Holds host plus version prefix; stays null until registerWebServiceUrl runs, so that call
	 * must precede any request.
	 */
	private String webUrl;

	@Autowired
	private TransportService transportService;

	@Override
	public void registerWebServiceUrl(String url) {
		// The prefix is stored before registering, so the registered base and later request URLs
		// use the identical string.
		this.webUrl = url + BASE_URL;
		this.transportService.registerService(webUrl, INITIALS);
	}
	
	@Override
	public UserPaymentGatewayIdDto registerUser(UserRegistrationDto userRegistrationDto) throws TransportException {
		return (UserPaymentGatewayIdDto) this.transportService.executePost(webUrl + "/client/user/register", userRegistrationDto, null,
				UserPaymentGatewayIdDto.class, INITIALS);
	}

	@Override
	public BaseResponseDTO deleteUser(RegisteredUserDto deleteRegisteredUserDto) throws TransportException {
		return this.transportService.executePost(webUrl + "/client/user/delete", deleteRegisteredUserDto, null,
				BaseResponseDTO.class, INITIALS);
	}

	@Override
	public UserBankAccountDto getDetails(Integer userId) throws TransportException {
		Map<String, String> map = new HashMap<String, String>();
		// The id travels as the single map entry named userId in string form; a null userId throws
		// NullPointerException here, before any request is sent.
		map.put("userId", userId.toString());
		return (UserBankAccountDto) this.transportService.executeGet(webUrl + "/client/user/details", map, null,
				UserBankAccountDto.class, INITIALS);
	}

	@Override
	public UserPaymentGatewayIdDto registerBankAccount(BankAccountRegistrationDto registrationDto) throws TransportException {
		return (UserPaymentGatewayIdDto) this.transportService.executePost(webUrl + "/client/bank-account/register", registrationDto, null,
				UserPaymentGatewayIdDto.class, INITIALS);
	}

	@Override
	public UserBankAccountBatchResponseDto getPaymenIdDetails(UserBankAccountBatchRequestDto requestDto) throws TransportException {
		return (UserBankAccountBatchResponseDto) this.transportService.executePost(webUrl + "/client/payment-id/details", requestDto, null,
				UserBankAccountBatchResponseDto.class, INITIALS);
	}
	
	@Override
	public UserBankAccountBatchResponseDto searchBankAccounts(UserBankAccountSearchRequestDto requestDto) throws TransportException {
		return (UserBankAccountBatchResponseDto) this.transportService.executePost(webUrl + "/client/payment-id/details", requestDto, null,
				UserBankAccountBatchResponseDto.class, INITIALS);
	}

}
