/*
 * Wraps the remote registration and bank-account API as blocking calls through the shared
 * TransportService. registerWebServiceUrl must run first, because it fixes the base address that
 * every later call extends with its own path. Calls that send a DTO go out as POST bodies, while
 * lookups by user id, payment id, or IFSC and account number go out as GET with a query map. Each
 * reply is deserialized into the named response type, and transport failures surface as
 * TransportException.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.BankAccountRegistrationDto;
import com.dortavik.vyom.payment.client.dto.request.RegisteredUserDto;
import com.dortavik.vyom.payment.client.dto.request.UserBankAccountBatchRequestDto;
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
public class UserRegistrationServiceClientImpl implements UserRegistrationServiceClient {

  /**
   * Appended once to the caller's URL, so every endpoint path below sits under this version
   * prefix.
   */
  private static final String BASE_URL = "/api/v1";
  /**
   * Service key sent with the registration and with every request, tying each call to the address
   * registered in registerWebServiceUrl.
   */
  private static final String INITIALS = "api.register";
  @Autowired
  private TransportService transportService;
  /**
   * Stays null until registerWebServiceUrl runs; a call made earlier concatenates the string null
   * into its endpoint instead of a real base address.
   */
  private String webUrl;

  @Override
  public void registerWebServiceUrl(String url) {
    // For a url of X the stored base becomes X/api/v1, so registerUser later posts to
    // X/api/v1/client/user/register; calling this again replaces the base for all later calls.
    webUrl = url + BASE_URL;
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public UserPaymentGatewayIdDto registerUser(UserRegistrationDto userRegistrationDto)
      throws TransportException {
    return transportService.executePost(webUrl + "/client/user/register",
        userRegistrationDto, null, UserPaymentGatewayIdDto.class, INITIALS);
  }

  @Override
  public BaseResponseDTO deleteUser(RegisteredUserDto deleteRegisteredUserDto)
      throws TransportException {
    return transportService.executePost(webUrl + "/client/user/delete",
        deleteRegisteredUserDto, null, BaseResponseDTO.class, INITIALS);
  }

  @Override
  public UserBankAccountDto getDetails(Integer userId) throws TransportException {
    Map<String, String> map = new HashMap<>();
    // userId is dereferenced here, so a null id throws NullPointerException before any request is
    // sent.
    map.put("userId", userId.toString());
    return transportService.executeGet(webUrl + "/client/user/details",
        map, null, UserBankAccountDto.class, INITIALS);
  }

  @Override
  public UserPaymentGatewayIdDto registerBankAccount(BankAccountRegistrationDto registrationDto)
      throws TransportException {
    return transportService.executePost(webUrl + "/client/bank-account/register",
        registrationDto, null, UserPaymentGatewayIdDto.class, INITIALS);
  }

  @Override
  public BankAccountBatchResponseDto getPaymenIdDetails(UserBankAccountBatchRequestDto requestDto)
      throws TransportException {
    return transportService.executePost(webUrl + "/client/payment-id/details",
        requestDto, null, BankAccountBatchResponseDto.class, INITIALS);
  }

  @Override
  public BankAccountDto getPaymenIdDetail(String paymentId) throws TransportException {
    Map<String, String> map = new HashMap<>();
    map.put("paymentId", paymentId);
    return transportService.executeGet(webUrl + "/client/payment-id/detail",
        map, null, BankAccountDto.class, INITIALS);
  }

  @Override
  public UserBankAccountDto getUserFromAccountDetails(String beneficiaryIfsc,
      String beneficiaryAccount) throws TransportException {
    Map<String, String> map = new HashMap<>();
    // Both account fields travel as separate query parameters; the beneficiary-from-account call
    // below sends the same pair to a different endpoint and expects a BankAccountDto instead of a
    // user record.
    map.put("beneficiaryIfsc", beneficiaryIfsc);
    map.put("beneficiaryAccount", beneficiaryAccount);
    return transportService.executeGet(webUrl + "/client/user-from-account",
        map, null, UserBankAccountDto.class, INITIALS);
  }

  @Override
  public BankAccountDto getBeneficiaryFromAccountDetails(String beneficiaryIfsc,
      String beneficiaryAccount) throws TransportException {
    Map<String, String> map = new HashMap<>();
    map.put("beneficiaryIfsc", beneficiaryIfsc);
    map.put("beneficiaryAccount", beneficiaryAccount);
    return transportService.executeGet(webUrl + "/client/beneficiary-from-account",
        map, null, BankAccountDto.class, INITIALS);
  }
}
