/*
 * Sends invoice creation requests over HTTP POST through the injected TransportService.
 * registerWebServiceUrl must run first: it stores the base URL in the shared webUrl field and
 * registers that URL under the INITIALS key. Each create method then appends its own path to
 * webUrl and posts the input DTO under the same key, so the response maps to an InvoiceOutputDto.
 * Transport failures surface as TransportException.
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

	private static final String BASE_URL = "/api/v1";
	/**
	 * The same key is used when registering the URL and on every post, which ties each request to
	 * the registered service.
	 */
	private static final String INITIALS = "api.invoice";
	/**
	 * Set only by registerWebServiceUrl; before that call it is null, and the string concatenation
	 * would build paths starting with "null".
	 */
	private String webUrl;
	
	@Autowired
	private TransportService transportService;

	@Override
	public void registerWebServiceUrl(String webAppUrl) {
		// For example, host:8080 becomes host:8080/api/v1, and createInvoice then posts to
		// host:8080/api/v1/invoice/create.
		this.webUrl = webAppUrl + BASE_URL;
		this.transportService.registerService(this.webUrl, INITIALS);
	}

	@Override
	public InvoiceOutputDto createProformaInvoice(InvoiceInputDto invoiceInputDto) throws TransportException {
		return this.transportService.executePost(
				webUrl + "/invoice/proforma",
				invoiceInputDto, null, InvoiceOutputDto.class, INITIALS);
	}

	@Override
	public InvoiceOutputDto createInvoice(InvoiceInputDto invoiceInputDto) throws TransportException {
		return this.transportService.executePost(
				webUrl + "/invoice/create",
				invoiceInputDto, null, InvoiceOutputDto.class, INITIALS);
	}

	@Override
	public InvoiceOutputDto createAdvanceInvoice(InvoiceInputDto invoiceInputDto) throws TransportException {
		return this.transportService.executePost(
				webUrl + "/invoice/advance",
				invoiceInputDto, null, InvoiceOutputDto.class, INITIALS);
	}

	@Override
	public InvoiceOutputDto createBalanceInvoice(InvoiceInputDto invoiceInputDto) throws TransportException {
		return this.transportService.executePost(
				webUrl + "/invoice/balance",
				invoiceInputDto, null, InvoiceOutputDto.class, INITIALS);
	}

	@Override
	public InvoiceOutputDto createFinal201819Invoice(InvoiceInputDto invoiceInputDto) throws TransportException {
		// Follows the same pattern as the other create methods, changing only the path suffix.
		return this.transportService.executePost(
				webUrl + "/invoice/final/201819",
				invoiceInputDto, null, InvoiceOutputDto.class, INITIALS);
	}
}
