/*
 * Spring service that turns each client call into one HTTP request through the shared
 * TransportService. registerWebServiceUrl stores the base address with "/api/v1" appended and
 * registers it under a fixed key. Every later call appends its own path to that stored address and
 * passes the same key. Reads are sent as GET with query parameters, and every other operation is a
 * POST of the request object. Each reply is deserialized into the requested response class.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.BankAccountRegistrationDto;
import com.dortavik.vyom.payment.client.dto.request.RegisteredUserDto;
import com.dortavik.vyom.payment.client.dto.request.UserBankAccountBatchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.UserRegistrationDto;
import com.dortavik.vyom.payment.client.dto.response.UserBankAccountBatchResponseDto;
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
     * Version prefix appended once to the caller's address, so endpoint paths below omit it.
     */
    private static final String BASE_URL = "/api/v1";
    /**
     * Key under which the base address is registered with TransportService; each request passes
     * the same key.
     */
    private static final String INITIALS = "api.register";
    /**
     * Holds the base address for every call and stays null until registerWebServiceUrl runs. It is
     * shared by all callers of this singleton.
     */
    private String webUrl;

    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(String url) {
        // For an address X this stores "X/api/v1", so registerUser later posts to
        // "X/api/v1/client/user/register".
        webUrl = url + BASE_URL;
        // Calling this again overwrites webUrl and registers the new address under the same key.
        transportService.registerService(webUrl, INITIALS);
    }

    @Override
    public UserPaymentGatewayIdDto registerUser(UserRegistrationDto userRegistrationDto) throws TransportException {
        // The reply is read as UserPaymentGatewayIdDto, the same type registerBankAccount returns.
        return transportService.executePost(webUrl + "/client/user/register", userRegistrationDto, null,
            UserPaymentGatewayIdDto.class, INITIALS);
    }

    @Override
    public BaseResponseDTO deleteUser(RegisteredUserDto deleteRegisteredUserDto) throws TransportException {
        // Deletion is sent as a POST with the request body, not as an HTTP DELETE.
        return transportService.executePost(webUrl + "/client/user/delete", deleteRegisteredUserDto, null,
            BaseResponseDTO.class, INITIALS);
    }

    @Override
    public UserBankAccountDto getDetails(Integer userId) throws TransportException {

        Map<String, String> map = new HashMap<>();
        // The id is sent as a query parameter. A null userId throws NullPointerException here,
        // before any request is made.
        map.put("userId", userId.toString());

        // Only this method uses GET; the map supplies the query parameters.
        return transportService.executeGet(webUrl + "/client/user/details", map, null, UserBankAccountDto.class,
            INITIALS);
    }

    @Override
    public UserPaymentGatewayIdDto registerBankAccount(BankAccountRegistrationDto registrationDto)
        throws TransportException {
        return transportService.executePost(webUrl + "/client/bank-account/register", registrationDto, null,
            UserPaymentGatewayIdDto.class, INITIALS);
    }

    @Override
    public UserBankAccountBatchResponseDto getPaymenIdDetails(
        UserBankAccountBatchRequestDto sellerBankDetailsRequestDto)
        throws TransportException {

        // The batch request goes in the POST body, and the whole list comes back in one
        // UserBankAccountBatchResponseDto.
        return transportService.executePost(webUrl + "/client/payment-id/details", sellerBankDetailsRequestDto, null,
            UserBankAccountBatchResponseDto.class, INITIALS);
    }

}
