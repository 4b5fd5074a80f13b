/*
 * Contract for the invoice web service client: a caller registers the service's base URL, then
 * requests invoice creation, which may raise a transport error.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.InvoiceInputDto;
import com.dortavik.vyom.payment.client.dto.response.InvoiceOutputDto;
import com.vyom.athena.base.exception.TransportException;

public interface InvoiceServiceClient {

	public void registerWebServiceUrl(String baseUrl);

	public InvoiceOutputDto createInvoice(InvoiceInputDto invoiceInputDto) throws TransportException;
}
