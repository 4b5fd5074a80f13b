/*
 * Implements the payment link client contract, with one overriding method for each operation: URL
 * registration, link creation, link expiry and status lookup.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.dortavik.vyom.payment.client.service.PaymentLinkClient;
import com.vyom.athena.base.exception.TransportException;

public class PaymentLinkClientImpl implements PaymentLinkClient {

    @Override
    public void registerWebServiceUrl(String webServiceUrl) {

    }

    @Override
    public DortavikPaymentLinkResponseDto createPaymentLink(
        DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto) throws TransportException {
        return null;
    }

    @Override
    public DortavikPaymentLinkResponseDto expirePaymentLink(
        DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto)
        throws TransportException {
        return null;
    }

    @Override
    public DortavikPaymentLinkResponseDto checkStatus(String clientId,
        String clientTransactionId) throws TransportException {
        return null;
    }
}
