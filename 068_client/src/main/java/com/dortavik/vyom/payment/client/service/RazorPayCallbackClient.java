/*
 * Contract for handling a server-to-server payment verification callback; it passes on the request
 * body, its signature and the client it belongs to.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PaymentVerifyS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentVerifyS2SCompleteResponseDto;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface RazorPayCallbackClient extends RegisterWebClient{

    /**
     * Unlike most clients here, it declares no ServiceException, so its only checked failures are
     * transport and cipher ones.
     */
    PaymentVerifyS2SCompleteResponseDto processCallBack(
        PaymentVerifyS2SRequestDto paymentVerifyS2SRequestDto, String signature, ClientEnum client)
        throws TransportException, BadPaddingException,
        InvalidKeyException, IllegalBlockSizeException;

}
