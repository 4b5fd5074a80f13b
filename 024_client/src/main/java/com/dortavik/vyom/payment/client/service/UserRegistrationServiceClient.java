/*
 * Declares calls that register and delete users, register bank accounts and look up account
 * details by user ID, by payment ID, by batch request, or by account number with IFSC code. Both
 * registration calls return a UserPaymentGatewayIdDto, and every method except URL registration
 * declares TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.BankAccountRegistrationDto;
import com.dortavik.vyom.payment.client.dto.request.RegisteredUserDto;
import com.dortavik.vyom.payment.client.dto.request.UserBankAccountBatchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.UserRegistrationDto;
import com.dortavik.vyom.payment.client.dto.response.BankAccountBatchResponseDto;
import com.dortavik.vyom.payment.client.dto.response.BankAccountDto;
import com.dortavik.vyom.payment.client.dto.response.UserBankAccountDto;
import com.dortavik.vyom.payment.client.dto.response.UserPaymentGatewayIdDto;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

public interface UserRegistrationServiceClient {

  void registerWebServiceUrl(final String serviceUrl);

  UserPaymentGatewayIdDto registerUser(final UserRegistrationDto userRegistrationDto)
      throws TransportException;

  BaseResponseDTO deleteUser(final RegisteredUserDto user) throws TransportException;

  UserBankAccountDto getDetails(Integer userId) throws TransportException;

  UserPaymentGatewayIdDto registerBankAccount(final BankAccountRegistrationDto bankAccountRegistrationDto)
      throws TransportException;

  /**
   * Batch form of getPaymenIdDetail below: it takes one request DTO and returns a batch response
   * instead of a single BankAccountDto.
   */
  BankAccountBatchResponseDto getPaymenIdDetails(final UserBankAccountBatchRequestDto requestDto)
      throws TransportException;

  BankAccountDto getPaymenIdDetail(final String paymentId) throws TransportException;

  /**
   * Both account lookups take the same account number and IFSC pair but return different types: a
   * user-level DTO here and a single bank account below.
   */
  UserBankAccountDto getUserFromAccountDetails(final String accountNumber, final String ifscCode)
      throws TransportException;

  BankAccountDto getBeneficiaryFromAccountDetails(final String accountNumber, final String ifscCode)
      throws TransportException;
}
