/*
 * Calls the wallet service with HTTP GET requests through the shared TransportService to fetch
 * statements and account details. registerWebServiceUrl sets webUrl to the base plus "/api/wallet"
 * and registers it under the "api.wallet" key. Each request appends its endpoint to webUrl and
 * reuses that key, so registration must happen before any lookup. Inputs are sent only as query
 * parameters, never as path segments.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.response.VirtualAccountDetailDto;
import com.dortavik.vyom.payment.client.dto.response.WalletStatementResponseDto;
import com.dortavik.vyom.payment.client.service.WalletPaymentServiceClient;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service

public class WalletPaymentServiceClientimpl  implements WalletPaymentServiceClient
{

    /**
     * Unlike the IFSC client, this has no trailing slash, so each endpoint starts with "/"; a base
     * of "svc" gives "svc/api/wallet/statement".
     */
    private static final String BASE_URL = "/api/wallet";
    private static final String INITIALS = "api.wallet";
    private String webUrl;

    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(String baseUrl) {
        webUrl = baseUrl + BASE_URL;
        transportService.registerService(webUrl, INITIALS);
    }

    @Override
    public WalletStatementResponseDto getWalletStatement(final String uid) throws TransportException
    {
        Map<String, String> queryParams = new HashMap<>();
        // Sends no size or page, unlike the overload below, which hits the same endpoint.
        queryParams.put("uid", uid);
        return transportService.executeGet(webUrl + "/statement",
                queryParams,
                null,
                WalletStatementResponseDto.class,
                INITIALS);
    }

    @Override
    public WalletStatementResponseDto getWalletStatement(final String uid,
                                                         final String size,
                                                         final String page) throws TransportException
    {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("uid", uid);
        // size and page are forwarded as strings, unchanged; each call builds a fresh HashMap, so
        // no query state is shared between requests.
        queryParams.put("size", size);
        queryParams.put("page", page);
        return transportService.executeGet(webUrl + "/statement",
                queryParams,
                null,
                WalletStatementResponseDto.class,
                INITIALS);
    }

    @Override
    public VirtualAccountDetailDto getAccountDetails(final String uid,
                                                     final String phoneNumber,
                                                     final String email,
                                                     final String payMode) throws TransportException
    {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("uid", uid);
        queryParams.put("phoneNumber", phoneNumber);
        // The email argument is sent under the key "emailId", not "email".
        queryParams.put("emailId", email);
        queryParams.put("payMode", payMode);

        return transportService.executeGet(webUrl + "/accountDetails",
                queryParams,
                null,
                VirtualAccountDetailDto.class,
                INITIALS);
    }

}
