/*
 * Contract for calling a remote user-registration service. It can register and delete users,
 * register bank accounts, fetch one user's account details, and fetch payment identifiers for a
 * batch of accounts. Each call can fail with TransportException. In the shown implementation,
 * registerWebServiceUrl must be called first, because every other method builds its request URL
 * from the address stored there.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.BankAccountRegistrationDto;
import com.dortavik.vyom.payment.client.dto.request.RegisteredUserDto;
import com.dortavik.vyom.payment.client.dto.request.UserBankAccountBatchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.UserRegistrationDto;
import com.dortavik.vyom.payment.client.dto.response.UserBankAccountBatchResponseDto;
import com.dortavik.vyom.payment.client.dto.response.UserBankAccountDto;
import com.dortavik.vyom.payment.client.dto.response.UserPaymentGatewayIdDto;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

public interface UserRegistrationServiceClient {

    /**
     * Sets the service's base address; in the shown implementation all later calls depend on it.
     */
    void registerWebServiceUrl(String url);

    UserPaymentGatewayIdDto registerUser(UserRegistrationDto userRegistrationDto) throws TransportException;

    BaseResponseDTO deleteUser(RegisteredUserDto deleteRegisteredUserDto) throws TransportException;

    /**
     * Looks up a user by id and returns that user's bank account details.
     */
    UserBankAccountDto getDetails(Integer userId) throws TransportException;

    UserPaymentGatewayIdDto registerBankAccount(BankAccountRegistrationDto registrationDto) throws TransportException;

    /**
     * Sends one batch request and gets back a list of account records in a single response.
     */
    UserBankAccountBatchResponseDto getPaymenIdDetails(
        UserBankAccountBatchRequestDto sellerBankDetailsRequestDto) throws TransportException;

}
