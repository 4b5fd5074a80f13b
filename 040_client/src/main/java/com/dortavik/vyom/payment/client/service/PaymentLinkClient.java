/*
 * Declares the payment-link operations: create, expire, status lookup for one or many
 * transactions, and forwarding a server-to-server callback. In the shown implementation,
 * registerWebServiceUrl sets the root URL that every other call builds its endpoint from, so it
 * has to be called first. Each remote operation declares TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PaymentVerifyS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentVerifyS2SCompleteResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface PaymentLinkClient {

    void registerWebServiceUrl(String url);

    DortavikPaymentLinkResponseDto createPaymentLink(DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto, ClientEnum clientEnum,
            String clientPassword) throws TransportException;

    DortavikPaymentLinkResponseDto expirePaymentLink(DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto, ClientEnum clientEnum,
            String clientPassword) throws TransportException;

    DortavikPaymentLinkResponseDto checkStatus(ClientEnum clientEnum, String clientTransactionId, String clientPassword)
            throws TransportException;

    /**
     * clientTransactionIds is a single string passed through as one parameter, so the caller must
     * put it in whatever list format the server expects.
     */
    DortavikPaymentLinkBulkResponseDto checkBulkStatus(ClientEnum clientEnum, String clientTransactionIds, String clientPassword)
            throws TransportException;

    /**
     * Unlike the other operations, this takes no client password; the signature value is sent with
     * the request instead.
     */
    PaymentVerifyS2SCompleteResponseDto processCallBack(PaymentVerifyS2SRequestDto paymentVerifyS2SRequestDto, String xRazorPaySignature, final ClientEnum clientEnum) throws
            TransportException;

}
