/*
 * Implements the invoice client over a shared transport service, which handles registration and
 * posting. registerWebServiceUrl must run before createInvoice, because createInvoice builds its
 * address from the stored webUrl.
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
	 * Key that ties registration and each post to the same registered service entry.
	 */
	private static final String INITIALS = "api.invoice";

	private String webUrl;

	@Autowired
	private TransportService transportService;

	@Override
	public void registerWebServiceUrl(String baseUrl) {
		// A base of "host" yields "host/api/v1"; calling again overwrites the stored URL.
		webUrl = baseUrl + BASE_URL;
		transportService.registerService(webUrl, INITIALS);
	}

	@Override
	public InvoiceOutputDto createInvoice(InvoiceInputDto invoiceInputDto) throws TransportException {
		// Sends the input as the POST body with null as the third argument, and maps the reply to
		// InvoiceOutputDto.
		return transportService.executePost(webUrl + "/invoice/create", invoiceInputDto, null,
				InvoiceOutputDto.class, INITIALS);
	}

}
