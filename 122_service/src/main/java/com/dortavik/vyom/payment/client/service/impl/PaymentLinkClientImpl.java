/*
 * Sends payment-link requests over the shared TransportService, as a Spring service.
 * registerWebServiceUrl stores the base address in one instance field and registers it under a
 * fixed key. The create, expire and status methods then each build credential headers from the
 * client enum and password, add their own path suffix to that field, and call the transport. Each
 * one logs the request and the response around the call. TransportException from the transport
 * passes straight to the caller.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.dortavik.vyom.payment.client.service.PaymentLinkClient;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PaymentLinkClientImpl implements PaymentLinkClient {
    private static final Logger log = LoggerFactory.getLogger(PaymentLinkClientImpl.class);
    /**
     * Null until registerWebServiceUrl runs, so any call made before that would build an address
     * starting with "null". All callers of this singleton share the one value, and each new
     * registration replaces it.
     */
    private String webUrl;
    private static final String BASE_URL = "/api/v1/paymentlink";
    /**
     * Passed with every registration and request so the transport can match each call to the
     * service registered here.
     */
    private static final String INITIALS = "api.paymentlink";
    @Autowired
    private TransportService transportService;


    @Override
    public void registerWebServiceUrl(String physicalWebServiceUrl, ClientEnum clientEnum, String clientPassword) {
            // Example: a base of "X" gives "X/api/v1/paymentlink", so create then posts to
            // "X/api/v1/paymentlink/create".
            webUrl = physicalWebServiceUrl + BASE_URL;
            transportService.registerService(webUrl, INITIALS);
    }

    @Override
    public DortavikPaymentLinkResponseDto createPaymentLink(DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto,
                                                    ClientEnum clientEnum, String clientPassword) throws TransportException {
        // Headers are built fresh for each request, so different clients can use the same
        // registered address.
        Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);
        log.info("Request sent to create payment link: {}",dortavikPaymentLinkRequestDto);
        // Returns the transport's deserialized response without checking it, so a null or error
        // payload reaches the caller unchanged.
        DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto = transportService.executePost(webUrl+"/create",
                dortavikPaymentLinkRequestDto, headersMap, DortavikPaymentLinkResponseDto.class, INITIALS);
        log.info("Response for loan creation: {}",dortavikPaymentLinkResponseDto);
        return dortavikPaymentLinkResponseDto;
    }

    @Override
    public DortavikPaymentLinkResponseDto expirePaymentLink(DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto,
                                               ClientEnum clientEnum, String clientPassword) throws TransportException {
        Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);
        log.info("Request sent to create payment link: {}",dortavikPaymentLinkExpireRequestDto);
        DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto = transportService.executePost(webUrl+"/expire",
                dortavikPaymentLinkExpireRequestDto, headersMap, DortavikPaymentLinkResponseDto.class, INITIALS);
        log.info("Response for loan creation: {}",dortavikPaymentLinkResponseDto);
        return dortavikPaymentLinkResponseDto;
    }

    @Override
    public DortavikPaymentLinkResponseDto checkStatus(ClientEnum clientEnum, String clientTransactionId,
                                                  String clientPassword) throws TransportException {
        Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);
        // The status lookup sends the client identifier both as a query parameter and in the
        // headers, and sends the transaction id only as a query parameter.
        Map<String,String> requestParams=new HashMap<>();
        requestParams.put("s",clientEnum.getValue());
        requestParams.put("Client-Transaction-Id",clientTransactionId);
        log.info("Request sent to create payment link: clientEnum {}, transactionid: {}",clientEnum,clientTransactionId);
        // A GET to the "/status" suffix, where create and expire POST their request objects.
        DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto = transportService.executeGet(webUrl+"/status",
                requestParams, headersMap, DortavikPaymentLinkResponseDto.class, INITIALS);
        log.info("Response for loan creation: {}",dortavikPaymentLinkResponseDto);
        return dortavikPaymentLinkResponseDto;
    }

    /**
     * Same two headers for every operation: the client enum's value under "s" and the password
     * under "pass". A null clientEnum throws NullPointerException here, before any request is
     * sent.
     */
    private Map<String, String> getHeadersMap(ClientEnum clientEnum, String clientPassword) {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientEnum.getValue());
        headersMap.put("pass", clientPassword);
        return headersMap;
    }

}
