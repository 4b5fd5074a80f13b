/*
 * Contract for a remote user-registration service: a caller first supplies the service URL, then
 * can register users, verify and register them, delete a registered user, or fetch bank-account
 * details by integer id. Every remote operation declares TransportException for failures in
 * transport.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.RegisteredUserDto;
import com.dortavik.vyom.payment.client.dto.request.UserRegistrationDto;
import com.dortavik.vyom.payment.client.dto.response.UserBankAccountDto;
import com.dortavik.vyom.payment.client.dto.response.UserPaymentGatewayIdDto;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

public interface UserRegistrationServiceClient {

  void registerWebServiceUrl(String webServiceUrl);

  UserPaymentGatewayIdDto registerUser(UserRegistrationDto userRegistrationDto) throws
      TransportException;

  UserPaymentGatewayIdDto verifyAndRegisterUser(UserRegistrationDto userRegistrationDto) throws
      TransportException;

  BaseResponseDTO deleteUser(RegisteredUserDto registeredUserDto) throws TransportException;

  UserBankAccountDto getDetails(Integer id) throws TransportException;
}
