/*
 * Declares a client for a remote service that is first given a base URL and then sends document
 * and annexure creation requests; each create call may fail with TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.InvoiceAnnexureRequestDto;
import com.dortavik.vyom.payment.client.dto.request.LrDocsRequestDto;
import com.dortavik.vyom.payment.client.dto.response.InvoiceAnnexureResponseDto;
import com.dortavik.vyom.payment.client.dto.response.LrDocsResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface LrServiceClient {

    /**
     * Must be called before either create method.
     */
    void registerWebServiceUrl(String serviceUrl);

    LrDocsResponseDto createLrDocs(LrDocsRequestDto lrDocsRequestDto) throws TransportException;

    InvoiceAnnexureResponseDto createInvoiceAnnexure(InvoiceAnnexureRequestDto invoiceAnnexureRequestDto)
            throws TransportException;
}
