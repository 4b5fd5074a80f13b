/*
 * Sends invoice creation requests through the injected TransportService. registerWebServiceUrl
 * stores the given URL with the /api/v1 prefix and registers it under a fixed key. Each create
 * method then appends its own invoice path to that stored URL, posts the input DTO and returns the
 * InvoiceOutputDto.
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
  private static final String INITIALS = "api.invoice";
  /**
   * Null until registerWebServiceUrl runs, so a create call made before that builds a path
   * starting with "null/invoice".
   */
  private String webUrl;

  @Autowired
  private TransportService transportService;

  @Override
  public void registerWebServiceUrl(String url) {
    webUrl = url + BASE_URL;
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public InvoiceOutputDto createProformaInvoice(InvoiceInputDto invoiceInputDto)
      throws TransportException {
    return transportService.executePost(webUrl + "/invoice/proforma", invoiceInputDto, null,
        InvoiceOutputDto.class, INITIALS);
  }

  @Override
  public InvoiceOutputDto createAdvanceInvoice(InvoiceInputDto invoiceInputDto)
      throws TransportException {
    return transportService.executePost(webUrl + "/invoice/advance", invoiceInputDto, null,
        InvoiceOutputDto.class, INITIALS);
  }

  @Override
  public InvoiceOutputDto createBalanceInvoice(InvoiceInputDto invoiceInputDto)
      throws TransportException {
    return transportService.executePost(webUrl + "/invoice/balance", invoiceInputDto, null,
        InvoiceOutputDto.class, INITIALS);
  }
}
