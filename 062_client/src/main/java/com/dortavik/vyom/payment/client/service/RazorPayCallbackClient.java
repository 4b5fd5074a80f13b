/*
 * Declares the client that forwards a Razorpay webhook body and its signature to the payment
 * service for server-to-server verification, either for a given client or on the foundation route.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PaymentVerifyS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentVerifyS2SCompleteResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

public interface RazorPayCallbackClient extends RegisterWebClient {

    /**
     * clientEnum tells the service which client the callback belongs to; the foundation variant
     * below takes none.
     */
    PaymentVerifyS2SCompleteResponseDto processCallBack(
            PaymentVerifyS2SRequestDto paymentLinkS2SRequestDto, String xRazorPaySignature, ClientEnum clientEnum) throws TransportException, ServiceException;

    PaymentVerifyS2SCompleteResponseDto processDortavikFoundationCallBack(
            PaymentVerifyS2SRequestDto paymentLinkS2SRequestDto, String xRazorPaySignature) throws TransportException, ServiceException;
}
