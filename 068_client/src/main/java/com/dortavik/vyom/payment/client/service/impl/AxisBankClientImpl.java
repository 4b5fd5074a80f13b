/*
 * Posts a payment status update to the payment service's reverse-feed endpoint and returns the
 * service's generic BaseResponseDTO. It builds the URL from the inherited baseUrl and attaches
 * authentication headers made from the inherited source, password and secretKey.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.AxisBankPaymentStatusRequest;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.AxisBankClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.springframework.stereotype.Service;

@Service
public class AxisBankClientImpl extends RegisterWebClientImpl
    implements AxisBankClient {

    private static final String PAYMENT_BASE_PATH = "/api/v1/payment";
    /**
     * Derived from PAYMENT_BASE_PATH, so the call goes to baseUrl +
     * "/api/v1/payment/axisbank/reversefeed".
     */
    private static final String AXIS_BANK_PATH = PAYMENT_BASE_PATH + "/axisbank";

    @Override
    public BaseResponseDTO updateStatusViaReverseFeed(AxisBankPaymentStatusRequest axisBankPaymentStatusRequest) throws TransportException, ServiceException, BadPaddingException,
        InvalidKeyException, IllegalBlockSizeException {

        // No separator is inserted after baseUrl, so a trailing slash on it leaves "//" in the
        // URL.
        StringBuilder url = new StringBuilder();
        url.append(baseUrl);
        url.append(AXIS_BANK_PATH).append("/reversefeed");
        // This client passes the literal "vyom.payment.api" as the last transport argument, while
        // the other clients in this package pass an INITIALS constant.
        return transportService.executePost(url.toString(), axisBankPaymentStatusRequest, HeaderUtils.getAuthenticationHeaders(source,
            password, secretKey), BaseResponseDTO.class, "vyom.payment.api");
    }
}
