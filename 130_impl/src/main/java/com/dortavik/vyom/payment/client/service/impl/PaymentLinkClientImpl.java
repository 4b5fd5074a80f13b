/*
 * Wraps the remote payment link service behind the PaymentLinkClient interface by turning each
 * call into an HTTP request through the injected TransportService. registerWebServiceUrl must run
 * first: it builds the shared webUrl base and registers it under the INITIALS key, and every later
 * call appends its own path to webUrl and passes the same key. Create, expire, status and bulk
 * status all send the client value and password as the headers "s" and "pass", built by
 * getHeadersMap. The callback method sends a signature header instead and moves the client value
 * into a request parameter. Each method logs the request and the response around one transport
 * call.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PaymentVerifyS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentVerifyS2SCompleteResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.dortavik.vyom.payment.client.service.PaymentLinkClient;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
@SuppressWarnings("Duplicates")
public class PaymentLinkClientImpl implements PaymentLinkClient {

    private static final Logger log = LoggerFactory.getLogger(PaymentLinkClientImpl.class);
    private static final String BASE_URL = "/api/v1/paymentlink";
    /**
     * Registration key handed to registerService and again to every execute call, so all requests
     * from this client go under the same registration.
     */
    private static final String INITIALS = "api.paymentlink";

    /**
     * Holds the caller's base URL with BASE_URL appended; it stays null until
     * registerWebServiceUrl runs, so the request methods depend on that call happening first.
     */
    private String webUrl;

    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(String url) {
        // For a base url "X" this stores "X/api/v1/paymentlink", and createPaymentLink then posts
        // to "X/api/v1/paymentlink/create".
        this.webUrl = url + BASE_URL;
        transportService.registerService(webUrl, INITIALS);
    }

    @Override
    public DortavikPaymentLinkResponseDto createPaymentLink(DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto,
                                                          ClientEnum clientEnum, String clientPassword)
        throws TransportException {
        // The client value and password travel as headers on this call, not in the JSON body.
        Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);

        log.info("Request sent to create payment link: {}", dortavikPaymentLinkRequestDto);

        // The null argument is the query parameter map, so creation sends only the JSON body and
        // headers; the type reference tells the transport which response type to bind.
        DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto = transportService.executePostGeneric(
            webUrl + "/create", dortavikPaymentLinkRequestDto, null, headersMap,
            new ParameterizedTypeReference<DortavikPaymentLinkResponseDto>() {
            }, Protocol.PROTOCOL_JSON, INITIALS
        );

        log.info("Response for payment link creation: {}", dortavikPaymentLinkResponseDto);

        return dortavikPaymentLinkResponseDto;
    }

    @Override
    public DortavikPaymentLinkResponseDto expirePaymentLink(DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto,
                                                          ClientEnum clientEnum, String clientPassword)
        throws TransportException {
        Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);

        log.info("Request sent to expire payment link: {}", dortavikPaymentLinkExpireRequestDto);

        // Same call shape as creation, differing only in the "/expire" path and the request type.
        DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto = transportService.executePostGeneric(
            webUrl + "/expire", dortavikPaymentLinkExpireRequestDto, null, headersMap,
            new ParameterizedTypeReference<DortavikPaymentLinkResponseDto>() {
            }, Protocol.PROTOCOL_JSON, INITIALS
        );

        log.info("Response for payment link expiry: {}", dortavikPaymentLinkResponseDto);
        return dortavikPaymentLinkResponseDto;
    }

    @Override
    public DortavikPaymentLinkResponseDto checkStatus(ClientEnum clientEnum, String clientTransactionId, String clientPassword)
        throws TransportException {
        Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);
        Map<String, String> requestParams = new HashMap<>();

        // The transaction id goes as a request parameter named "Client-Transaction-Id", separate
        // from the client credentials in the headers.
        requestParams.put("Client-Transaction-Id", clientTransactionId);

        log.info("Request sent to check status of payment link clientEnumId {}, transactionid: {}",
            clientEnum, clientTransactionId);

        // Uses the plain executeGet with a Class token, unlike the bulk call, which uses the
        // generic variant with a type reference.
        DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto = transportService.executeGet(
            webUrl + "/status", requestParams, headersMap,
            DortavikPaymentLinkResponseDto.class, INITIALS);

        log.info("Response for status check: {}", dortavikPaymentLinkResponseDto);
        return dortavikPaymentLinkResponseDto;
    }

    @Override
    public DortavikPaymentLinkBulkResponseDto checkBulkStatus(ClientEnum clientEnum,
                                                            String clientTransactionIds,
                                                            String clientPassword) throws TransportException {

        Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);
        Map<String, String> requestParams = new HashMap<>();

        // The whole clientTransactionIds string is sent unchanged as one parameter; this method
        // neither splits nor checks it.
        requestParams.put("Client-Transaction-Ids", clientTransactionIds);

        log.info("Request sent to check bulk status of Payment links : clientEnumId {}, transactionids: {}",
            clientEnum, clientTransactionIds);

        DortavikPaymentLinkBulkResponseDto dortavikPaymentLinkBulkResponseDto = transportService.executeGetGeneric(
            new ParameterizedTypeReference<DortavikPaymentLinkBulkResponseDto>() {
            },
            webUrl + "/status/bulk", requestParams, headersMap, INITIALS
        );

        log.info("Response for bulk status check: {}", dortavikPaymentLinkBulkResponseDto);

        return dortavikPaymentLinkBulkResponseDto;
    }

    @Override
    public PaymentVerifyS2SCompleteResponseDto processCallBack(PaymentVerifyS2SRequestDto paymentVerifyS2SRequestDto,
                                                               String xRazorPaySignature, ClientEnum clientEnum)
        throws TransportException {
        // Callback requests carry no password header; the only header is the signature passed in
        // by the caller.
        Map<String, String> headersMap = new HashMap<>();
        headersMap.put("X-Razorpay-Signature", xRazorPaySignature);

        Map<String, String> paramsMap = new HashMap<>();
        // Here the client value is a request parameter named "s", whereas the other calls send "s"
        // as a header.
        paramsMap.put("s", clientEnum.getValue());

        log.info("Request sent to process callback for payment link: {}", paymentVerifyS2SRequestDto);

        PaymentVerifyS2SCompleteResponseDto paymentVerifyS2SCompleteResponseDto = transportService.executePostGeneric(
            webUrl + "/s2sverify",
            paymentVerifyS2SRequestDto, paramsMap, headersMap,
            new ParameterizedTypeReference<PaymentVerifyS2SCompleteResponseDto>() {
            },
            Protocol.PROTOCOL_JSON, INITIALS
        );

        log.info("Response for callback is: {}", paymentVerifyS2SCompleteResponseDto);

        return paymentVerifyS2SCompleteResponseDto;

    }

    private Map<String, String> getHeadersMap(ClientEnum clientEnum, String clientPassword) {
        // Initial capacity 2 fits the two entries below; a null clientEnum fails here with a
        // NullPointerException from getValue before any request is sent.
        Map<String, String> headersMap = new HashMap<>(2);

        headersMap.put("s", clientEnum.getValue());
        headersMap.put("pass", clientPassword);

        return headersMap;
    }
}
