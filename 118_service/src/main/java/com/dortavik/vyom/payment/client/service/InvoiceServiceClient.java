/*
 * Declares a client for creating invoices of several kinds on a remote service, where a web
 * application URL is registered first and each create call sends an InvoiceInputDto and returns an
 * InvoiceOutputDto.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.InvoiceInputDto;
import com.dortavik.vyom.payment.client.dto.response.InvoiceOutputDto;
import com.vyom.athena.base.exception.TransportException;

public interface InvoiceServiceClient {

	/**
	 * Expected to be called before any create method, since implementations build their endpoint
	 * URLs from this value.
	 */
	void registerWebServiceUrl(String webAppUrl);

	InvoiceOutputDto createInvoice(InvoiceInputDto invoiceInputDto) throws TransportException;

	InvoiceOutputDto createAdvanceInvoice(InvoiceInputDto invoiceInputDto) throws TransportException;

	InvoiceOutputDto createProformaInvoice(InvoiceInputDto invoiceInputDto) throws TransportException;

	InvoiceOutputDto createBalanceInvoice(InvoiceInputDto invoiceInputDto) throws TransportException;
	
	InvoiceOutputDto createFinal201819Invoice(InvoiceInputDto invoiceInputDto) throws TransportException;

}
