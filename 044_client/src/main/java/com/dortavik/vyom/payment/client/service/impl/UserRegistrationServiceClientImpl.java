/*
 * Implements the user registration client on the shared TransportService. registerWebServiceUrl
 * must run first: it stores the prefix plus /api/v1 in webUrl and registers it under the INITIALS
 * key. Every other method appends its own endpoint path to webUrl and passes the same key. All
 * calls post their DTO and decode the reply into the given class, except getDetails, which sends a
 * GET with the user id as a query parameter. Unlike the payments client, these calls pass no
 * protocol argument.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.BankAccountRegistrationDto;
import com.dortavik.vyom.payment.client.dto.request.RegisteredUserDto;
import com.dortavik.vyom.payment.client.dto.request.UserBankAccountBatchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.UserBankAccountSearchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.UserRegistrationDto;
import com.dortavik.vyom.payment.client.dto.response.BankAccountBatchResponseDto;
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
   * There is no trailing slash here, so each endpoint path below starts with one.
   */
  private static final String BASEUR = "/api/v1";
  private static final String INITIALS = "api.register";
  private String webUrl;
  @Autowired private TransportService transportService;

  @Override
  public void registerWebServiceUrl(String webServicePrefix) {
    // Example: a prefix svc gives svc/api/v1, and registerUser then posts to
    // svc/api/v1/client/user/register.
    this.webUrl = webServicePrefix + BASEUR;
    transportService.registerService(webUrl, INITIALS);
  }

  /**
   * Method to register a new user
   *
   * @param userRegistrationDto User details
   * @return Payment gateway Id for User
   */
  @Override
  public UserPaymentGatewayIdDto registerUser(UserRegistrationDto userRegistrationDto)
      throws TransportException {

    return transportService.executePost(
        webUrl + "/client/user/register",
        userRegistrationDto,
        null,
        UserPaymentGatewayIdDto.class,
        INITIALS);
  }

  /**
   * Deletion is sent as a POST, and its reply is read only as the base response type.
   */
  @Override
  public BaseResponseDTO deleteUser(RegisteredUserDto deleteRegisteredUserDto)
      throws TransportException {
    return transportService.executePost(
        webUrl + "/client/user/delete", deleteRegisteredUserDto, null, BaseResponseDTO.class, INITIALS);
  }

  /**
   * getDetails() is used to get the user details based on user id. Take user Id as parameter
   * @param userId
   * @return UserBankAccountDto
   * @throws TransportException
   */
  @Override
  public UserBankAccountDto getDetails(Integer userId) throws TransportException {
    // Builds the query parameters; a null userId throws NullPointerException at toString before
    // any request is sent.
    Map<String, String> map = new HashMap<>();
    map.put("userId", userId.toString());
    return transportService.executeGet(
        webUrl + "/client/user/details", map, null, UserBankAccountDto.class, INITIALS);
  }

  /**
   * registerBankAccount() is used to register the bank account of the user Register a bank account
   * for an existing user (User Id).
   *
   * @param registrationDto Bank account details
   * @return Payment gateway Id for Bank account
   */
  @Override
  public UserPaymentGatewayIdDto registerBankAccount(BankAccountRegistrationDto registrationDto)
      throws TransportException {
    // The bank account is registered against the user named inside the DTO, and the reply carries
    // the gateway id for the account.
    return transportService.executePost(
        webUrl + "/client/bank-account/register",
        registrationDto,
        null,
        UserPaymentGatewayIdDto.class,
        INITIALS);
  }

  @Override
  public BankAccountBatchResponseDto getPaymenIdDetails(
      UserBankAccountBatchRequestDto userBankAccountBatchRequestDto) throws TransportException {
    return transportService.executePost(
        webUrl + "/client/payment-id/details",
        userBankAccountBatchRequestDto,
        null,
        BankAccountBatchResponseDto.class,
        INITIALS);
  }

  @Override
  public BankAccountBatchResponseDto searchBankAccounts(
      UserBankAccountSearchRequestDto userBankAccountSearchRequestDto) throws TransportException {
    // Posts to the same endpoint path as getPaymenIdDetails, but sends a search DTO instead of a
    // batch DTO; both decode into BankAccountBatchResponseDto.
    return transportService.executePost(
        webUrl + "/client/payment-id/details",
        userBankAccountSearchRequestDto,
        null,
        BankAccountBatchResponseDto.class,
        INITIALS);
  }
}
