/*
 * Sends payment release and payment status requests to a remote payments service as JSON posts
 * through the shared TransportService. registerWebServiceUrl appends the version prefix to the
 * base, stores the result, and registers it under the PAYMENT_API key. Both request methods add
 * their own path to that stored address and pass the same key. Order matters: until
 * registerWebServiceUrl runs, webUrl is null, and Java string concatenation then yields an address
 * starting with "null".
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.codahale.metrics.annotation.ExceptionMetered;
import com.codahale.metrics.annotation.Timed;
import com.dortavik.vyom.payment.client.dto.request.PaymentReleaseRequest;
import com.dortavik.vyom.payment.client.dto.request.PaymentStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentStatusDto;
import com.dortavik.vyom.payment.client.service.PaymentsClient;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.ArrayList;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PaymentsClientImpl implements PaymentsClient {

    private static final Logger log = LoggerFactory.getLogger(PaymentsClientImpl.class);

    @Autowired
    private TransportService transportService;

    private String webUrl;

    private static final String PAYMENT_API = "PAYMENT_API";

    /**
     * This ends with a slash because the path constants below start without one, so base "B" gives
     * "B/api/v1/payment/transfer".
     */
    private static final String API_VER = "/api/v1/";

    private static final String PAYMENT_TRANSFER = "payment/transfer";

    private static final String PAYMENT_STATUS = "payment/status";

    public PaymentsClientImpl() {

    }


    @Override
    public void registerWebServiceUrl(String webUrl) {
        this.webUrl = webUrl + API_VER;
        transportService.registerService(this.webUrl, PAYMENT_API);
    }

    @Timed
    @ExceptionMetered
    @Override
    public PaymentStatusDto payToUser(PaymentReleaseRequest paymentReleaseRequest)
            throws TransportException {
        String url = webUrl + PAYMENT_TRANSFER;
        PaymentStatusDto responseDto = transportService
                .executePost(url, paymentReleaseRequest, null, PaymentStatusDto.class, Protocol.PROTOCOL_JSON, PAYMENT_API);
        return responseDto;
    }

    @Timed
    @ExceptionMetered
    @Override
    public PaymentStatusDto updatePaymentStatus(Set<String> clientTransactionNos)
            throws TransportException {
        String url = webUrl + PAYMENT_STATUS;
        PaymentStatusRequestDto paymentStatusRequestDto = new PaymentStatusRequestDto();
        // The set is copied into a list in its iteration order. An empty set sends an empty list,
        // and a null set throws NullPointerException from the ArrayList constructor.
        paymentStatusRequestDto.setClientTransactionNos(new ArrayList<>(clientTransactionNos));
        PaymentStatusDto responseDto = transportService
                .executePost(url, paymentStatusRequestDto, null, PaymentStatusDto.class, Protocol.PROTOCOL_JSON, PAYMENT_API);
        return responseDto;
    }
}
