/*
 * Sends invoice requests as HTTP POSTs through TransportService. registerWebServiceUrl appends the
 * API prefix and stores the result in webUrl, which both create methods extend with their own
 * path, so it must run first.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.InvoiceInputDto;
import com.dortavik.vyom.payment.client.dto.response.InvoiceOutputDto;
import com.dortavik.vyom.payment.client.service.InvoiceServiceClient;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InvoiceServiceClientImpl implements InvoiceServiceClient {

    /**
     * Key passed to registerService and to every executePost, tying each request to the registered
     * service.
     */
    private static final String INITIALS = "api.invoice";

    private static final String BASE_URL = "/api/v1";

    @Autowired
    private TransportService transportService;

    private String webUrl;

    @Override
    public void registerWebServiceUrl(String url) {
        webUrl = url + BASE_URL;
        transportService.registerService(webUrl, INITIALS);
    }

    @Override
    public InvoiceOutputDto createInvoice(InvoiceInputDto invoiceDto) throws TransportException {
        // The DTO is posted as the body and the reply is mapped to InvoiceOutputDto.
        return transportService
                .executePost(webUrl + "/invoice/create", invoiceDto, null, InvoiceOutputDto.class, INITIALS);
    }

    @Override
    public InvoiceOutputDto createBalanceInvoice(InvoiceInputDto invoiceDto) throws TransportException {
        return transportService
                .executePost(webUrl + "/invoice/balance", invoiceDto, null, InvoiceOutputDto.class, INITIALS);
    }

}
