/*
 * Calls the bank web service for transfers, status checks and balance queries through the shared
 * TransportService. registerWebServiceUrl must run first: it builds the service URL and registers
 * it with the transport under the api.yesbank key, which each call passes again. Each call then
 * posts its request body to a sub-path of that URL, with the client id and secret as query
 * parameters, and maps the reply into the matching response class.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankBalanceRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankTransferDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankBalanceResponseDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankStatusResponseDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankTransferResponseDto;
import com.dortavik.vyom.payment.client.service.YesBankPaymentClient;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class YesBankPaymentClientImpl implements YesBankPaymentClient {

    private static final String BASE_URL = "/api/yesbank";
    /**
     * Passed at registration and again with every request.
     */
    private static final String INITIALS = "api.yesbank";
    /**
     * Null until registerWebServiceUrl runs, so a call made earlier builds a URL that starts with
     * "null".
     */
    private String webUrl;

    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(String url) {
        // A base of "X" gives "X/api/yesbank", and a transfer then posts to
        // "X/api/yesbank/transfer?...".
        this.webUrl = url + BASE_URL;
        this.transportService.registerService(this.webUrl, INITIALS);
    }

    @Override
    public YesBankTransferResponseDto transfer(YesBankTransferDto requestDto, String clientId, String clientSecret)
            throws TransportException {
        // The values are joined as given, with no encoding, so id a and secret b give
        // "clientId=a&clientSecret=b".
        String params = "clientId=" + clientId + "&clientSecret=" + clientSecret;
        return this.transportService
                .executePost(this.webUrl + "/transfer?" + params, requestDto, null, YesBankTransferResponseDto.class, INITIALS);
    }

    @Override
    public YesBankStatusResponseDto getStatus(YesBankStatusRequestDto requestDto, String clientId, String clientSecret)
            throws TransportException {
        // Uses the same pattern as transfer, posting to /status and mapping the reply into the
        // status response.
        String params = "clientId=" + clientId + "&clientSecret=" + clientSecret;
        return this.transportService
                .executePost(this.webUrl + "/status?" + params, requestDto, null, YesBankStatusResponseDto.class, INITIALS);
    }

    @Override
    public YesBankBalanceResponseDto getBalance(YesBankBalanceRequestDto requestDto, String clientId, String clientSecret)
            throws TransportException {
        // Uses the same pattern again, posting to /balance and mapping the reply into the balance
        // response.
        String params = "clientId=" + clientId + "&clientSecret=" + clientSecret;
        return this.transportService
                .executePost(this.webUrl + "/balance?" + params, requestDto, null, YesBankBalanceResponseDto.class, INITIALS);
    }
}
