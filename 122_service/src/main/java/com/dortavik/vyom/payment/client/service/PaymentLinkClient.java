/*
 * Declares the client contract for a remote payment-link service: the caller registers the
 * service's base address, then creates, expires or checks the status of a link, and every call
 * carries a client enum and password and returns the same response type.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface PaymentLinkClient {

    /**
     * Must run before the other methods, because they build their request addresses from what is
     * registered here.
     */
    void registerWebServiceUrl(String physicalWebServiceUrl, ClientEnum clientEnum, String clientPassword);

    DortavikPaymentLinkResponseDto createPaymentLink(DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto,
                                         ClientEnum clientEnum, String clientPassword) throws TransportException;

    DortavikPaymentLinkResponseDto expirePaymentLink(DortavikPaymentLinkExpireRequestDto expireRequestDto,
                                                            ClientEnum clientEnum, String clientPassword) throws TransportException;

    /**
     * Unlike create and expire, this takes no request body; the link is looked up by the caller's
     * own transaction id.
     */
    DortavikPaymentLinkResponseDto checkStatus(ClientEnum clientEnum, String clientTransactionId,
                                                  String clientPassword) throws TransportException;
}
