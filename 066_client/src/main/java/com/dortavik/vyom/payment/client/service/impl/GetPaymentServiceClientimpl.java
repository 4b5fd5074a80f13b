/*
 * Implements the payments client on top of the shared TransportService. registerWebServiceUrl
 * stores the base address with the version prefix and registers it under a fixed service key. The
 * other methods append their endpoint path to that stored address and pass the same key on every
 * request.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.NeftChallanInputDto;
import com.dortavik.vyom.payment.client.dto.response.BankInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentCompletePgResponseDto;
import com.dortavik.vyom.payment.client.service.GetPaymentServiceClient;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GetPaymentServiceClientimpl implements GetPaymentServiceClient {

    private static final String BASE_URL = "/api/v1";

    private static final String INITIALS = "api.payments";

    /**
     * Set only by registerWebServiceUrl; for example, a base of "host" is stored as "host/api/v1".
     */
    private String  webUrl;

    @Autowired
    private TransportService transportService;


    @Override
    public void registerWebServiceUrl(String url) {
        this.webUrl = url + BASE_URL;
        // Registering under INITIALS ties this address to the key that every later executePost and
        // executeGet call passes.
        transportService.registerService(webUrl, INITIALS);
    }

    @Override
    public BaseResponseDTO mailNeftChallan(NeftChallanInputDto neftChallanInputDto) throws TransportException {
        return transportService.executePost(
                webUrl + "/payments/client/mailNeftChallan",
                neftChallanInputDto, null,
                BaseResponseDTO.class,
                INITIALS);
    }

    @Override
    public PaymentCompletePgResponseDto paymentDetail(String transactionNo) throws TransportException {

        Map<String, String> map = new HashMap<>();
        // The transaction number is sent as the query parameter "tno", whatever the caller named
        // it.
        map.put("tno", transactionNo);
        return (PaymentCompletePgResponseDto) transportService.executeGet(
                webUrl + "/payments/detail", map, null,
                PaymentCompletePgResponseDto.class,
                INITIALS);
    }

    @Override
    public BankInfoResponseDto getbanksInfo(Integer userId) throws TransportException {
        Map<String, String> map = new HashMap<>();
        // String.valueOf turns a null userId into the text "null" rather than throwing, so the
        // request is still sent.
        map.put("userId", String.valueOf(userId));
        return (BankInfoResponseDto) transportService.executeGet(
                webUrl + "/payments/banks", map,
                null, BankInfoResponseDto.class, INITIALS
        );
    }
}
