/*
 * Declares a bank-facing client with a validate call and a notify call, each taking its own
 * request DTO and returning the matching response DTO. Both also declare ServiceException, which
 * the wallet client's methods do not.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankNotifyRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankValidateRequestDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankNotifyResponseDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankValidateResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface YesBankPaymentClient extends RegisterWebClient {

    /**
     * Takes a validate request and returns the validate response.
     */
    YesBankValidateResponseDto validate(YesBankValidateRequestDto validateRequestDto) throws TransportException, ServiceException, BadPaddingException,
        InvalidKeyException, IllegalBlockSizeException;

    /**
     * Takes a notify request and returns the notify response.
     */
    YesBankNotifyResponseDto notify(YesBankNotifyRequestDto notifyRequestDto) throws TransportException, ServiceException, BadPaddingException,
        InvalidKeyException, IllegalBlockSizeException;
}
