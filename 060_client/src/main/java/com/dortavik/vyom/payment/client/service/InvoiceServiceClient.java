package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.InvoiceInputDto;
import com.dortavik.vyom.payment.client.dto.response.InvoiceOutputDto;
import com.vyom.athena.base.exception.TransportException;

/**
 * Every create method takes the same InvoiceInputDto and returns InvoiceOutputDto, whose
 * invoiceUrl and invoiceNumber are NonNull, while the final fields may be null.
 */
public interface InvoiceServiceClient {

  /** Registers the base URL of the invoice web service */
  void registerWebServiceUrl(final String webServiceUrl);

  /** API to generate invoice */
  InvoiceOutputDto createInvoice(final InvoiceInputDto invoiceInput) throws TransportException;

  /** API to generate invoice */
  InvoiceOutputDto createAdvanceInvoice(final InvoiceInputDto invoiceInput) throws TransportException;

  /** API to generate invoice */
  InvoiceOutputDto createTaxInvoice(final InvoiceInputDto invoiceInput) throws TransportException;

  /** API to generate invoice */
  InvoiceOutputDto createBalanceInvoice(final InvoiceInputDto invoiceInput) throws TransportException;

  /** API to generate invoice */
  InvoiceOutputDto createFinalTaxInvoice(final InvoiceInputDto invoiceInput) throws TransportException;
}
