/*
 * Implements the payment-link client as a Spring service that turns each call into an HTTP request
 * through the injected TransportService, always under the key INITIALS. registerWebServiceUrl
 * stores the root URL in the mutable webUrl field, and each later call appends its endpoint path
 * to that field. Create, expire and both status calls authenticate with the two headers built by
 * getHeadersMap. The callback call sends the signature header instead and puts the client value in
 * a query parameter. Each method logs the request before the transport call and the response after
 * it.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.constants.HeaderAndParamConstants;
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

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class PaymentLinkClientImpl implements PaymentLinkClient {

    private static final String BASE_URL = "/api/v1/paymentlink";
    private static final String INITIALS = "api.paymentlink";
    /**
     * Stays null until registerWebServiceUrl runs, and string concatenation then produces endpoint
     * URLs that begin with "null".
     */
    private String webUrl;

    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(final String url) {
        // For url "H", webUrl becomes "H/api/v1/paymentlink", and create then posts to
        // "H/api/v1/paymentlink/create".
        this.webUrl = url + BASE_URL;
        // Passes the same INITIALS key that every request passes later, so changing the constant
        // changes both registration and requests together.
        this.transportService.registerService(this.webUrl, INITIALS);
    }

    @Override
    public DortavikPaymentLinkResponseDto createPaymentLink(final DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto, final ClientEnum clientEnum,
            final String clientPassword) throws TransportException {
        final Map<String, String> headersMap = this.getHeadersMap(clientEnum, clientPassword);
        log.info("Request sent to create payment link: {}", dortavikPaymentLinkRequestDto);
        // The null argument fills the query-parameter slot that processCallBack fills with
        // paramsMap. The anonymous ParameterizedTypeReference subclass keeps the response type
        // available at runtime.
        final DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto = this.transportService.executePostGeneric( this.webUrl + "/create",
                dortavikPaymentLinkRequestDto,
                null, headersMap, new ParameterizedTypeReference<DortavikPaymentLinkResponseDto>() {
                },
                Protocol.PROTOCOL_JSON, INITIALS);
        log.info("Response for payment link creation: {}", dortavikPaymentLinkResponseDto);
        return dortavikPaymentLinkResponseDto;
    }

    @Override
    public DortavikPaymentLinkResponseDto expirePaymentLink(final DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto,
            final ClientEnum clientEnum, final String clientPassword) throws TransportException {
        final Map<String, String> headersMap = this.getHeadersMap(clientEnum, clientPassword);
        log.info("Request sent to expire payment link: {}", dortavikPaymentLinkExpireRequestDto);
        // Same shape as createPaymentLink; only the path "/expire" and the body type differ.
        final DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto = this.transportService.executePostGeneric(this.webUrl + "/expire",
                dortavikPaymentLinkExpireRequestDto,
                null, headersMap, new ParameterizedTypeReference<DortavikPaymentLinkResponseDto>() {
                },
                Protocol.PROTOCOL_JSON, INITIALS);
        log.info("Response for payment link expiry: {}", dortavikPaymentLinkResponseDto);
        return dortavikPaymentLinkResponseDto;
    }

    @Override
    public DortavikPaymentLinkResponseDto checkStatus(final ClientEnum clientEnum, final String clientTransactionId,
            final String clientPassword) throws TransportException {
        final Map<String, String> headersMap = this.getHeadersMap(clientEnum, clientPassword);
        final Map<String, String> requestParams = new HashMap<>();
        // The transaction id travels as a query parameter keyed Client-Transaction-Id, not in the
        // body or the headers.
        requestParams.put(HeaderAndParamConstants.CLIENT_TRANSACTION_ID, clientTransactionId);
        log.info("Request sent to check status of payment link clientId {}, transactionid: {}", clientEnum, clientTransactionId);
        final DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto =
                this.transportService.executeGet(this.webUrl + "/status", requestParams, headersMap, DortavikPaymentLinkResponseDto.class, INITIALS );
        log.info("Response for status check: {}", dortavikPaymentLinkResponseDto);
        return dortavikPaymentLinkResponseDto;
    }

    @Override
    public DortavikPaymentLinkBulkResponseDto checkBulkStatus(final ClientEnum clientEnum, final String clientTransactionIds, final String clientPassword)
            throws TransportException {
        final Map<String, String> headersMap = this.getHeadersMap(clientEnum, clientPassword);
        final Map<String, String> requestParams = new HashMap<>();
        // The ids string is passed unsplit under the single key Client-Transaction-Ids.
        requestParams.put(HeaderAndParamConstants.CLIENT_TRANSACTION_IDS, clientTransactionIds);
        log.info("Request sent to check bulk status of Payment links : clientId {}, transactionids: {}", clientEnum, clientTransactionIds);
        final DortavikPaymentLinkBulkResponseDto dortavikPaymentLinkBulkResponseDto =
                this.transportService.executeGetGeneric(
                        new ParameterizedTypeReference<DortavikPaymentLinkBulkResponseDto>() {
                        },
                        this.webUrl + "/status/bulk", requestParams,
                        headersMap, INITIALS);
        log.info("Response for bulk status check: {}", dortavikPaymentLinkBulkResponseDto);
        return dortavikPaymentLinkBulkResponseDto;
    }

    @Override
    public PaymentVerifyS2SCompleteResponseDto processCallBack(final PaymentVerifyS2SRequestDto paymentVerifyS2SRequestDto, final String xRazorPaySignature,
            final ClientEnum clientEnum) throws TransportException {
        // getHeadersMap is not used here, so this request carries the signature header and no
        // password.
        final Map<String, String> headersMap = new HashMap<>();
        headersMap.put(HeaderAndParamConstants.X_Razorpay_Signature, xRazorPaySignature);
        final Map<String, String> paramsMap = new HashMap<>();
        // A null clientEnum throws NullPointerException here, before anything is sent.
        paramsMap.put(HeaderAndParamConstants.REQUEST_SOURCE, clientEnum.getValue());
        log.info("Request sent to process callback for payment link: {}", paymentVerifyS2SRequestDto);
        // Posts to "/s2sverify", passing both the parameter map and the header map built above.
        final PaymentVerifyS2SCompleteResponseDto paymentVerifyS2SCompleteResponseDto = this.transportService.executePostGeneric(this.webUrl + "/s2sverify",
                paymentVerifyS2SRequestDto, paramsMap, headersMap,
                new ParameterizedTypeReference<PaymentVerifyS2SCompleteResponseDto>() {
                }, Protocol.PROTOCOL_JSON, INITIALS);
        log.info("Response for callback is: {}", paymentVerifyS2SCompleteResponseDto);
        return paymentVerifyS2SCompleteResponseDto;
    }

    private Map<String, String> getHeadersMap(final ClientEnum clientEnum, final String clientPassword) {
        // Capacity 2 matches the two entries added below. A null clientEnum fails at getValue with
        // NullPointerException, while a null password is stored, since HashMap accepts null
        // values.
        final Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put(HeaderAndParamConstants.REQUEST_SOURCE, clientEnum.getValue());
        headersMap.put(HeaderAndParamConstants.PASS, clientPassword);
        return headersMap;
    }
}
