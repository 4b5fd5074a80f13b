/*
 * Contract for one bank operation: it updates a payment's status from a reverse-feed request and
 * returns only the generic base response.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.AxisBankPaymentStatusRequest;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface AxisBankClient extends RegisterWebClient{
    /**
     * Callers must catch or rethrow the three javax.crypto exceptions as well as transport and
     * service failures.
     */
    BaseResponseDTO updateStatusViaReverseFeed(AxisBankPaymentStatusRequest axisBankPaymentStatusRequest)
            throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException;
}
