/*
 * Implements the registration client on top of TransportService. registerWebServiceUrl appends
 * /api/v1 to the given base, stores it and registers it under the "api.register" key; every other
 * method then posts or gets against that stored URL plus a /client/user path, sending no headers.
 * Because webUrl is set only there, that method must run before any request method.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.RegisteredUserDto;
import com.dortavik.vyom.payment.client.dto.request.UserRegistrationDto;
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

  private static final String BASE_URL = "/api/v1";
  private static final String INITIALS = "api.register";
  /**
   * Set only by registerWebServiceUrl and read by every request method.
   */
  private String webUrl;

  @Autowired
  private TransportService transportService;

  @Override
  public void registerWebServiceUrl(final String url) {
    // For a base U, webUrl becomes U/api/v1, and registerUser then posts to
    // U/api/v1/client/user/register.
    this.webUrl = url + BASE_URL;
    transportService.registerService(this.webUrl, INITIALS);
  }

  @Override
  public UserPaymentGatewayIdDto registerUser(final UserRegistrationDto userRegistrationDto)
      throws TransportException {
    return (UserPaymentGatewayIdDto) transportService.executePost(
        webUrl + "/client/user/register", userRegistrationDto, null, UserPaymentGatewayIdDto.class,
        INITIALS);
  }

  @Override
  public UserPaymentGatewayIdDto verifyAndRegisterUser(final UserRegistrationDto userRegistrationDto)
      throws TransportException {
    // Same body and reply type as registerUser; only the path, verify_register, differs.
    return (UserPaymentGatewayIdDto) transportService.executePost(
        webUrl + "/client/user/verify_register", userRegistrationDto, null, UserPaymentGatewayIdDto.class,
        INITIALS);
  }

  @Override
  public BaseResponseDTO deleteUser(final RegisteredUserDto deleteRegisteredUserDto)
      throws TransportException {
    // Unlike the other calls, no cast is applied to the result here.
    return transportService
        .executePost(webUrl + "/client/user/delete", deleteRegisteredUserDto, null,
            BaseResponseDTO.class, INITIALS);
  }

  @Override
  public UserBankAccountDto getDetails(Integer userId) throws TransportException {
    Map<String, String> map = new HashMap<>();
    // userId must be non-null, since toString on null throws NullPointerException before any
    // request; the id travels as the single "userId" entry of the parameter map.
    map.put("userId", userId.toString());
    return (UserBankAccountDto) transportService.executeGet(webUrl + "/client/user/details",map,
        null, UserBankAccountDto.class, INITIALS);
  }

}
