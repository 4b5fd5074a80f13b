/*
 * Declares the client calls to a remote registration service: user operations, and bank-account or
 * payment-id lookups. Each call can fail with TransportException. registerWebServiceUrl must run
 * before any other call, because the implementation builds every request address from the base it
 * stores.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.BankAccountRegistrationDto;
import com.dortavik.vyom.payment.client.dto.request.RegisteredUserDto;
import com.dortavik.vyom.payment.client.dto.request.UserBankAccountBatchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.UserBankAccountSearchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.UserRegistrationDto;
import com.dortavik.vyom.payment.client.dto.response.BankAccountBatchResponseDto;
import com.dortavik.vyom.payment.client.dto.response.BankAccountDto;
import com.dortavik.vyom.payment.client.dto.response.UserBankAccountDto;
import com.dortavik.vyom.payment.client.dto.response.UserPaymentGatewayIdDto;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

public interface UserRegistrationServiceClient {

	/**
	 * A second call replaces the stored base address for all later requests.
	 */
	public void registerWebServiceUrl(String webUrl);

	// User Related Apis

	UserPaymentGatewayIdDto registerUser(UserRegistrationDto userRegistrationDto)
			throws TransportException;

	BaseResponseDTO deleteUser(RegisteredUserDto deleteUserDto)
			throws TransportException;

	UserBankAccountDto getDetails(Integer userId) throws TransportException;

	// BankAccount Related APIs

	UserPaymentGatewayIdDto registerBankAccount(BankAccountRegistrationDto registrationDto)
			throws TransportException;

	/**
	 * Two overloads share this name. This one takes a batch request body, and the one below sends
	 * a single payment id.
	 */
	BankAccountBatchResponseDto getPaymenIdDetails(UserBankAccountBatchRequestDto requestDto)
			throws TransportException;

	BankAccountDto getPaymenIdDetails(String paymentId) throws TransportException;

	BankAccountBatchResponseDto searchBankAccounts(UserBankAccountSearchRequestDto requestDto)
			throws TransportException;



}
