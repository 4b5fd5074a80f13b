/*
 * Posts Razorpay callback payloads as JSON to the payment service's verification endpoints and
 * returns the parsed verification response. Both methods build the same headers: the forwarded
 * Razorpay signature plus authentication headers made from the inherited credentials. They then
 * call the inherited transport service with the inherited base URL, and differ only in the path
 * and in whether a client query parameter is sent. Transport and service exceptions propagate
 * unchanged, and @Timed and @ExceptionMetered mark each call for timing and exception metrics.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.codahale.metrics.annotation.ExceptionMetered;
import com.codahale.metrics.annotation.Timed;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PaymentVerifyS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentVerifyS2SCompleteResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.RazorPayCallbackClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class RazorPayCallbackClientImpl extends RegisterWebClientImpl implements RazorPayCallbackClient {

    /**
     * Prefix shared by both endpoints, giving baseUrl + "/api/v1/razorpay/s2sverify" or baseUrl +
     * "/api/v1/razorpay/rf/s2sverify".
     */
    private static final String INTERMEDIATE_URL = "/api/v1/razorpay";

    /**
     * Passed as the last argument of every transport call in this class.
     */
    public static final String INITIALS = "api.razorpay.s2s";

    @Timed
    @ExceptionMetered
    @Override
    public PaymentVerifyS2SCompleteResponseDto processCallBack(
            PaymentVerifyS2SRequestDto paymentLinkS2SRequestDto, String xRazorPaySignature, ClientEnum clientEnum)
            throws TransportException, ServiceException {

        Map<String, String> headersMap = new HashMap<>();
        // The signature is forwarded exactly as received, alongside the authentication headers
        // added next.
        headersMap.put("X-Razorpay-Signature", xRazorPaySignature);
        headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));

        Map<String, String> paramsMap = new HashMap<>();
        // The client's string value is sent as query parameter s, e.g. SUPPLY sends s=SUPPLY; a
        // null clientEnum fails here before any request is made.
        paramsMap.put("s",clientEnum.getValue());

        log.info("Request sent to process callback for payment link: {}", paymentLinkS2SRequestDto);
        // The type reference keeps the generic response type, so the body is read into
        // PaymentVerifyS2SCompleteResponseDto.
        PaymentVerifyS2SCompleteResponseDto paymentVerifyS2SCompleteResponseDto = this.transportService.executePostGeneric(
                this.baseUrl + INTERMEDIATE_URL + "/s2sverify", paymentLinkS2SRequestDto,
                paramsMap,headersMap, new ParameterizedTypeReference<PaymentVerifyS2SCompleteResponseDto>() {},
                Protocol.PROTOCOL_JSON, INITIALS);
        log.info("Response for callback is: {}", paymentVerifyS2SCompleteResponseDto);
        return paymentVerifyS2SCompleteResponseDto;
    }

    @Timed
    @ExceptionMetered
    @Override
    public PaymentVerifyS2SCompleteResponseDto processDortavikFoundationCallBack(
            PaymentVerifyS2SRequestDto paymentLinkS2SRequestDto, String xRazorPaySignature)
            throws TransportException, ServiceException {

        Map<String, String> headersMap = new HashMap<>();
        headersMap.put("X-Razorpay-Signature", xRazorPaySignature);
        headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));

        // Left empty because the foundation route carries no client parameter.
        Map<String, String> paramsMap = new HashMap<>();

        log.info("Request sent to process callback for payment link: {}", paymentLinkS2SRequestDto);
        PaymentVerifyS2SCompleteResponseDto paymentVerifyS2SCompleteResponseDto = this.transportService.executePostGeneric(
                this.baseUrl + INTERMEDIATE_URL + "/rf/s2sverify", paymentLinkS2SRequestDto,
                paramsMap,headersMap, new ParameterizedTypeReference<PaymentVerifyS2SCompleteResponseDto>() {},
                Protocol.PROTOCOL_JSON, INITIALS);
        log.info("Response for callback is: {}", paymentVerifyS2SCompleteResponseDto);
        return paymentVerifyS2SCompleteResponseDto;
    }

}
