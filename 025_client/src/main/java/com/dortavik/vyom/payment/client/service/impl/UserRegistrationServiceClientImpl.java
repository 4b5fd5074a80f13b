/*
 * Calls a remote user-registration service to register and delete users, read user details,
 * register bank accounts and look up payment ids. registerWebServiceUrl sets the base address and
 * registers it with TransportService under the INITIALS key. Every other method builds its address
 * from that base and passes the same key. Writes are posts with the DTO as the body, while
 * single-value lookups are gets with a one-entry parameter map.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.BankAccountRegistrationDto;
import com.dortavik.vyom.payment.client.dto.request.RegisteredUserDto;
import com.dortavik.vyom.payment.client.dto.request.UserBankAccountBatchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.UserBankAccountSearchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.UserRegistrationDto;
import com.dortavik.vyom.payment.client.dto.response.BankAccountBatchResponseDto;
import com.dortavik.vyom.payment.client.dto.response.BankAccountDto;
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
public class UserRegistrationServiceClientImpl implements UserRegistrationServiceClient{

	/**
	 * This has no trailing slash, so each path below starts with one, and base "B" yields
	 * "B/api/v1/client/user/register".
	 */
	private static final String BASE_URL = "/api/v1";
	private static final String INITIALS = "api.register";
	private String webUrl;
	
	@Autowired
	private TransportService transportService;

	@Override
	public void registerWebServiceUrl(String accountUrl) {
		this.webUrl = accountUrl + BASE_URL;
		transportService.registerService(webUrl, INITIALS);
	}

	@Override
	public UserPaymentGatewayIdDto registerUser(UserRegistrationDto userRegistrationDto)
			throws TransportException {
		return transportService.executePost(webUrl + "/client/user/register", userRegistrationDto, null, UserPaymentGatewayIdDto.class, INITIALS);
	}

	@Override
	public BaseResponseDTO deleteUser(RegisteredUserDto deleteRegisteredUserDto)throws TransportException {
		return transportService.executePost(webUrl + "/client/user/delete", deleteRegisteredUserDto, null, BaseResponseDTO.class, INITIALS);
	}

	@Override
	public UserBankAccountDto getDetails(Integer userId) throws TransportException {
		Map<String, String> map = new HashMap<>();
		// A null userId throws NullPointerException here, before any request is sent. The Integer
		// is sent in its string form, so 42 becomes "42".
		map.put("userId", userId.toString());
		return transportService.executeGet(webUrl + "/client/user/details", map,  null, UserBankAccountDto.class, INITIALS);
	}

	@Override
	public UserPaymentGatewayIdDto registerBankAccount(BankAccountRegistrationDto registrationDto) throws TransportException {
		return transportService.executePost(webUrl + "/client/bank-account/register", registrationDto, null, UserPaymentGatewayIdDto.class, INITIALS);
	}

	@Override
	public BankAccountBatchResponseDto getPaymenIdDetails(UserBankAccountBatchRequestDto requestDto) throws TransportException {
		return transportService.executePost(webUrl + "/client/payment-id/details", requestDto, null, BankAccountBatchResponseDto.class, INITIALS);
	}

	@Override
	public BankAccountDto getPaymenIdDetails(String paymentId) throws TransportException {
		Map<String, String> map = new HashMap<>();
		// Uses the same address as the batch overload, but as a get with the id as a parameter. A
		// null paymentId throws NullPointerException before sending.
		map.put("paymentId", paymentId.toString());
		return transportService.executeGet(webUrl + "/client/payment-id/details", map, null, BankAccountDto.class, INITIALS);
	}

	@Override
	public BankAccountBatchResponseDto searchBankAccounts(UserBankAccountSearchRequestDto requestDto)
			throws TransportException {
		// Posts to the same payment-id details path as the batch lookup and reads the same batch
		// response type.
		return transportService.executePost(webUrl + "/client/payment-id/details", requestDto, null, BankAccountBatchResponseDto.class, INITIALS);
	}
	


}
