/*
 * Exposes the user and bank-account endpoints of a remote payment service as a Spring bean, and
 * each method sends one HTTP request through the inherited transportService. Every URL is baseUrl
 * + "/api/v1" + an endpoint path. Every request carries authentication headers rebuilt from the
 * inherited source, password and secretKey, with INITIALS passed last. Registrations, deletion and
 * the batch lookup are POSTs with the DTO as body, while single lookups are GETs with their inputs
 * in a query map.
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
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.UserRegistrationServiceClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.springframework.stereotype.Service;

@Service
public class UserRegistrationServiceClientImpl extends RegisterWebClientImpl implements
    UserRegistrationServiceClient {

  /**
   * The parts are joined by plain string concatenation, so a baseUrl ending in "/" would yield a
   * doubled slash such as "//api/v1/client/user/register".
   */
  private static final String USER_REGISTERATION_API_PATH = "/api/v1";
  /**
   * Every transport call in this class passes this value unchanged as its final argument.
   */
  private static final String INITIALS = "api.register";

  /**
   * Java evaluates the arguments before calling executePost, so an exception from building the
   * headers stops the call before any request is sent.
   */
  @Override
  public UserPaymentGatewayIdDto registerUser(UserRegistrationDto userRegistrationDto)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    return transportService.executePost(
        baseUrl + USER_REGISTERATION_API_PATH + "/client/user/register", userRegistrationDto,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        UserPaymentGatewayIdDto.class, INITIALS);
  }

  /**
   * Deletion also goes out as a POST rather than a DELETE, with the DTO as body, and the reply is
   * read only as a BaseResponseDTO.
   */
  @Override
  public BaseResponseDTO deleteUser(RegisteredUserDto deleteRegisteredUserDto)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {

    return transportService.executePost(
        baseUrl + USER_REGISTERATION_API_PATH + "/client/user/delete", deleteRegisteredUserDto,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey), BaseResponseDTO.class,
        INITIALS);
  }

  /**
   * A null userId throws NullPointerException at toString() before any header is built. For
   * example, 42 becomes the map entry "userId" -> "42".
   */
  @Override
  public UserBankAccountDto getDetails(Integer userId)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    Map<String, String> queryParam = new HashMap<>();
    queryParam.put("userId", userId.toString());
    return transportService.executeGet(
        baseUrl + USER_REGISTERATION_API_PATH + "/client/user/details", queryParam,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        UserBankAccountDto.class, INITIALS);
  }

  @Override
  public UserPaymentGatewayIdDto registerBankAccount(BankAccountRegistrationDto registrationDto)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    return transportService.executePost(
        baseUrl + USER_REGISTERATION_API_PATH + "/client/bank-account/register",
        registrationDto, HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        UserPaymentGatewayIdDto.class, INITIALS);
  }

  /**
   * This is the batch form of getPaymenIdDetail: it sends its input as a POST body rather than a
   * query map and maps the reply to BankAccountBatchResponseDto.
   */
  @Override
  public BankAccountBatchResponseDto getPaymenIdDetails(UserBankAccountBatchRequestDto requestDto)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    return transportService.executePost(
        baseUrl + USER_REGISTERATION_API_PATH + "/client/payment-id/details", requestDto,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        BankAccountBatchResponseDto.class, INITIALS);
  }

  /**
   * The id goes into the map as is, so unlike getDetails a null paymentId does not fail here and
   * is stored as a null value in the HashMap.
   */
  @Override
  public BankAccountDto getPaymenIdDetail(String paymentId)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    Map<String, String> queryParam = new HashMap<>();
    queryParam.put("paymentId", paymentId);
    return transportService.executeGet(
        baseUrl + USER_REGISTERATION_API_PATH + "/client/payment-id/detail", queryParam,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey), BankAccountDto.class,
        INITIALS);
  }

  /**
   * The map keys are the parameter names the server receives, so renaming them changes the
   * request. The order of the two put calls carries no meaning in a HashMap.
   */
  @Override
  public UserBankAccountDto getUserFromAccountDetails(String beneficiaryAccount,
      String beneficiaryIfsc)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    Map<String, String> queryParam = new HashMap<>();
    queryParam.put("beneficiaryIfsc", beneficiaryIfsc);
    queryParam.put("beneficiaryAccount", beneficiaryAccount);
    return transportService.executeGet(
        baseUrl + USER_REGISTERATION_API_PATH + "/client/user-from-account", queryParam,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        UserBankAccountDto.class, INITIALS);
  }

  /**
   * This sends the same query as getUserFromAccountDetails to a different path and maps the reply
   * to BankAccountDto instead of UserBankAccountDto.
   */
  @Override
  public BankAccountDto getBeneficiaryFromAccountDetails(String beneficiaryAccount,
      String beneficiaryIfsc)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    Map<String, String> queryParam = new HashMap<>();
    queryParam.put("beneficiaryIfsc", beneficiaryIfsc);
    queryParam.put("beneficiaryAccount", beneficiaryAccount);
    return transportService.executeGet(
        baseUrl + USER_REGISTERATION_API_PATH + "/client/beneficiary-from-account", queryParam,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey), BankAccountDto.class,
        INITIALS);
  }

}
