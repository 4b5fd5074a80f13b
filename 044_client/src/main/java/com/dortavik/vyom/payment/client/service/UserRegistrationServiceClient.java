/*
 * Contract for the remote user registration service: register users and their bank accounts to get
 * payment gateway ids, delete users, read one user's bank account details, and look accounts up in
 * batches. The URL prefix is registered first, and each remote call declares TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.BankAccountRegistrationDto;
import com.dortavik.vyom.payment.client.dto.request.RegisteredUserDto;
import com.dortavik.vyom.payment.client.dto.request.UserBankAccountBatchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.UserBankAccountSearchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.UserRegistrationDto;
import com.dortavik.vyom.payment.client.dto.response.BankAccountBatchResponseDto;
import com.dortavik.vyom.payment.client.dto.response.UserBankAccountDto;
import com.dortavik.vyom.payment.client.dto.response.UserPaymentGatewayIdDto;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

public interface UserRegistrationServiceClient {

  void registerWebServiceUrl(String webServicePrefix);

  UserPaymentGatewayIdDto registerUser(UserRegistrationDto userRegistrationDto)
      throws TransportException;

  BaseResponseDTO deleteUser(RegisteredUserDto deleteRegisteredUserDto) throws TransportException;

  /**
   * Looks a user up by numeric id; the implementation sends it as a query parameter.
   */
  UserBankAccountDto getDetails(Integer userId) throws TransportException;

  UserPaymentGatewayIdDto registerBankAccount(BankAccountRegistrationDto registrationDto)
      throws TransportException;

  /**
   * Batch lookup driven by a request holding several accounts; it shares its response type with
   * searchBankAccounts.
   */
  BankAccountBatchResponseDto getPaymenIdDetails(
      UserBankAccountBatchRequestDto userBankAccountBatchRequestDto) throws TransportException;

  BankAccountBatchResponseDto searchBankAccounts(
      UserBankAccountSearchRequestDto userBankAccountSearchRequestDto) throws TransportException;
}
