/*
 * Contract for registering users and their bank accounts and reading them back. Registering a user
 * or a bank account returns a payment gateway id DTO. Accounts can then be looked up by user id,
 * by payment id (singly or in a batch), or by account number and IFSC code. Each method declares
 * transport, service and the three javax.crypto exceptions.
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
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface UserRegistrationServiceClient extends RegisterWebClient {

  UserPaymentGatewayIdDto registerUser(UserRegistrationDto userRegistrationDto)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Removal takes the registered-user DTO rather than the registration DTO and answers only with
   * the base response.
   */
  BaseResponseDTO deleteUser(RegisteredUserDto registeredUserDto)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  UserBankAccountDto getDetails(Integer userId)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  UserPaymentGatewayIdDto registerBankAccount(
      BankAccountRegistrationDto bankAccountRegistrationDto)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * The batch form of the payment id lookup takes a request DTO and returns one batch response,
   * while the single form below takes one String id.
   */
  BankAccountBatchResponseDto getPaymenIdDetails(UserBankAccountBatchRequestDto batchRequest)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  BankAccountDto getPaymenIdDetail(String bankAccountPaymentId)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Both reverse lookups take the same account number and IFSC pair; this one answers with a user
   * bank account DTO, the next with a bank account DTO.
   */
  UserBankAccountDto getUserFromAccountDetails(String accountNumber, String ifscCode)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  BankAccountDto getBeneficiaryFromAccountDetails(String accountNumber, String ifscCode)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;
}
