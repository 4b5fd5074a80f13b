/*
 * Client contract for creating regular and balance invoices on a remote invoice service; create
 * calls throw TransportException when the transport fails.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.InvoiceInputDto;
import com.dortavik.vyom.payment.client.dto.response.InvoiceOutputDto;
import com.vyom.athena.base.exception.TransportException;

public interface InvoiceServiceClient {
    /**
     * Sets the service base address that later create calls build on.
     */
    void registerWebServiceUrl(final String baseUrl);

    InvoiceOutputDto createInvoice(final InvoiceInputDto invoiceDto) throws TransportException;

    InvoiceOutputDto createBalanceInvoice(final InvoiceInputDto invoiceDto) throws TransportException;
}
