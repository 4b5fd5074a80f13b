/*
 * Implements the client by delegating to an injected TransportService. registerWebServiceUrl
 * builds a base URL and registers it under a fixed key. Each create method posts its request DTO
 * to a path under that base and returns the response as the given class. Both create methods read
 * webUrl, so registration must come first.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.InvoiceAnnexureRequestDto;
import com.dortavik.vyom.payment.client.dto.request.LrDocsRequestDto;
import com.dortavik.vyom.payment.client.dto.response.InvoiceAnnexureResponseDto;
import com.dortavik.vyom.payment.client.dto.response.LrDocsResponseDto;
import com.dortavik.vyom.payment.client.service.LrServiceClient;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LrServiceClientImpl implements LrServiceClient {

    /**
     * This key ties the registration and every POST to the same registered service.
     */
    private static final String INITIALS = "api.lr";
    private static final String BASE_URL = "/api/v1";
    private String webUrl;

    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(final String serviceUrl) {
        // No slash is added or trimmed, so a serviceUrl ending in a slash gives a double slash
        // before api.
        webUrl = serviceUrl + BASE_URL;
        transportService.registerService(webUrl, INITIALS);
    }

    @Override
    public LrDocsResponseDto createLrDocs(final LrDocsRequestDto lrDocsRequestDto) throws TransportException {
        // The null argument is passed in the same position by both create methods.
        return transportService
                .executePost(webUrl + "/lr/docs/create", lrDocsRequestDto, null, LrDocsResponseDto.class, INITIALS);
    }

    @Override
    public InvoiceAnnexureResponseDto createInvoiceAnnexure(
            final InvoiceAnnexureRequestDto invoiceAnnexureRequestDto)
            throws TransportException {
        return transportService.executePost(webUrl + "/lr/annexure/create",
                invoiceAnnexureRequestDto, null, InvoiceAnnexureResponseDto.class, INITIALS);
    }
}
