/*
 * Declares the client contract for a remote payment-link service. One call stores the service
 * address and credentials. Three further calls create a link, expire a link or query a link's
 * status, each returning DortavikPaymentLinkResponseDto and declared to throw TransportException.
 */
package com.dortavik.vyom.client.service.paymentlink;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface DortavikPaymentLinkClient {

    /**
     * Must run before the other three calls, because the implementation here builds every request
     * URL and header from the values it stores.
     */
    public void registerWebServiceUrl(String serviceUrl, String clientSource, String password);

    public DortavikPaymentLinkResponseDto createPaymentLink(
            DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto, ClientEnum clientEnum, String clientPassword)
            throws TransportException;

    public DortavikPaymentLinkResponseDto expirePaymentLink(
            DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto, ClientEnum clientEnum, String clientPassword)
            throws TransportException;

    public DortavikPaymentLinkResponseDto checkStatus(ClientEnum clientEnum, String clientTransactionId, String clientPassword)
            throws TransportException;
}
