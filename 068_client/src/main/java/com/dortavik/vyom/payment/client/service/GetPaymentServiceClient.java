/*
 * Contract for general payment operations: mailing a NEFT challan, reading a payment's completion
 * detail by id, listing a user's banks and starting a payment. Each method declares transport,
 * service and the three javax.crypto exceptions, so callers must handle or rethrow all five.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.NeftChallanInputDto;
import com.dortavik.vyom.payment.client.dto.request.PaymentInitiateDto;
import com.dortavik.vyom.payment.client.dto.response.BankInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentCompletePgResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentInitiateOutputDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface GetPaymentServiceClient extends RegisterWebClient{

    BaseResponseDTO mailNeftChallan(NeftChallanInputDto neftChallanInputDto)
        throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
        IllegalBlockSizeException;

    /**
     * The payment id is passed as a String, and the answer is the completion response type rather
     * than the base DTO.
     */
    PaymentCompletePgResponseDto paymentDetail(String paymentId)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

    /**
     * The banks of one user; userId is a boxed Integer, so null can be passed and its meaning is
     * left to the implementation.
     */
    BankInfoResponseDto getbanksInfo(Integer userId) throws TransportException, ServiceException, BadPaddingException,
        InvalidKeyException, IllegalBlockSizeException;

    /**
     * Starting a payment takes an initiate DTO and returns a distinct output DTO; the interface
     * ties it to no other call here.
     */
    PaymentInitiateOutputDto initiatePayment(PaymentInitiateDto paymentInitiateDto)
        throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
        IllegalBlockSizeException;
}
