/*
 * Declares two calls for QR payments: one creates a QR code from a request, and the other looks up
 * a payment's status by its client transaction number.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PhonepeRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PhonepeQrResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PhonepeStatusCheckResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

public interface PhonePeQrClient extends RegisterWebClient {
    PhonepeQrResponseDto createQr(ClientEnum clientEnum, PhonepeRequestDto phonepeRequestDto)
            throws ServiceException, TransportException;

    /**
     * Both calls take the client so that the implementation can tag each request with that
     * client's value.
     */
    PhonepeStatusCheckResponseDto getPaymentStatus(ClientEnum clientEnum, String clientTransactionNo)
            throws ServiceException, TransportException;
}
