/*
 * Client for the payments API under baseUrl + "/api/v1". mailNeftChallan and initiatePayment POST
 * a request DTO to paths under "/payments/client/". paymentDetail and getbanksInfo GET from paths
 * directly under "/payments/", passing a single query parameter. Every call attaches
 * authentication headers built from the inherited source, password and secretKey, and tags the
 * request with INITIALS.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.NeftChallanInputDto;
import com.dortavik.vyom.payment.client.dto.request.PaymentInitiateDto;
import com.dortavik.vyom.payment.client.dto.response.BankInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentCompletePgResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentInitiateOutputDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.GetPaymentServiceClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.springframework.stereotype.Service;

@Service
public class GetPaymentServiceClientimpl extends RegisterWebClientImpl
    implements GetPaymentServiceClient {

    /**
     * Shorter base than the reverse-feed client's "/api/v1/payment"; each method here appends a
     * path beginning "/payments".
     */
    private static final String PAYMENT_API_PATH = "/api/v1";
    private static final String INITIALS = "api.payments";

    /**
     * POSTs the NEFT challan input and returns only the generic BaseResponseDTO.
     */
    @Override
    public BaseResponseDTO mailNeftChallan(NeftChallanInputDto neftChallanInputDto)
        throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {

        StringBuilder url = new StringBuilder();
        url.append(baseUrl);
        url.append(PAYMENT_API_PATH).append("/payments/client/mailNeftChallan");
        return transportService.executePost(url.toString(), neftChallanInputDto,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            BaseResponseDTO.class, INITIALS);

    }

    /**
     * GETs a payment by tno and reads the reply as PaymentCompletePgResponseDto.
     */
    @Override
    public PaymentCompletePgResponseDto paymentDetail(String tno) throws TransportException, ServiceException,
        BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
        StringBuilder url = new StringBuilder();
        url.append(baseUrl);
        url.append(PAYMENT_API_PATH).append("/payments/detail");
        Map<String, String> queryParams = new HashMap<>();
        // A null tno is stored as a null map value; nothing here checks it.
        queryParams.put("tno", tno);
        return transportService.executeGet(url.toString(), queryParams,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            PaymentCompletePgResponseDto.class, INITIALS);
    }

    /**
     * GETs bank information for a user from ".../api/v1/payments/banks".
     */
    @Override
    public BankInfoResponseDto getbanksInfo(Integer userId) throws TransportException, ServiceException,
        BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
        StringBuilder url = new StringBuilder();
        url.append(baseUrl);
        url.append(PAYMENT_API_PATH).append("/payments/banks");
        Map<String, String> queryParams = new HashMap<>();
        // String.valueOf turns the Integer into text: 42 becomes "42", but a null userId becomes
        // the four-character string "null", not an absent parameter.
        queryParams.put("userId", String.valueOf(userId));
        return transportService.executeGet(url.toString(), queryParams,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            BankInfoResponseDto.class, INITIALS);
    }

    /**
     * POSTs the initiate request to ".../api/v1/payments/client/initiate" and returns
     * PaymentInitiateOutputDto.
     */
    @Override
    public PaymentInitiateOutputDto initiatePayment(
        PaymentInitiateDto paymentInitiateDto) throws TransportException, ServiceException, BadPaddingException,
        InvalidKeyException, IllegalBlockSizeException {
        StringBuilder url = new StringBuilder();
        url.append(baseUrl);
        url.append(PAYMENT_API_PATH).append("/payments/client/initiate");
        return transportService.executePost(url.toString(), paymentInitiateDto,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            PaymentInitiateOutputDto.class, INITIALS);
    }
}
