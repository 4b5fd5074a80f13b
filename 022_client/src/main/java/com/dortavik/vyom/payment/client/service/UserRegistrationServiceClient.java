/*
 * Declares the client operations for the payment service's user and bank-account endpoints:
 * registering and deleting users, fetching one user's details, registering bank accounts, and
 * looking up or searching accounts in batches. In the shown implementation, registerWebServiceUrl
 * sets the base address every other call builds on, so it must be called first. Each remote call
 * may throw TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.BankAccountRegistrationDto;
import com.dortavik.vyom.payment.client.dto.request.RegisteredUserDto;
import com.dortavik.vyom.payment.client.dto.request.UserBankAccountBatchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.UserBankAccountSearchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.UserRegistrationDto;
import com.dortavik.vyom.payment.client.dto.response.UserBankAccountBatchResponseDto;
import com.dortavik.vyom.payment.client.dto.response.UserBankAccountDto;
import com.dortavik.vyom.payment.client.dto.response.UserPaymentGatewayIdDto;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

public interface UserRegistrationServiceClient {
	
	/**
	 * Takes the host part only; the shown implementation appends the version path itself.
	 */
	void registerWebServiceUrl(String webUrl);
	
	UserPaymentGatewayIdDto registerUser(UserRegistrationDto userRegistrationDto) throws TransportException;

	BaseResponseDTO deleteUser(RegisteredUserDto deleteRegisteredUserDto) throws TransportException;

	UserBankAccountDto getDetails(Integer userId) throws TransportException;

	UserPaymentGatewayIdDto registerBankAccount(BankAccountRegistrationDto registrationDto) throws TransportException;

	UserBankAccountBatchResponseDto getPaymenIdDetails(UserBankAccountBatchRequestDto requestDto) throws TransportException;
	
	UserBankAccountBatchResponseDto searchBankAccounts(UserBankAccountSearchRequestDto requestDto) throws TransportException;
}
