/*
 * Declares a client that creates advance, proforma or balance invoices from one input type, each
 * call able to throw TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.InvoiceInputDto;
import com.dortavik.vyom.payment.client.dto.response.InvoiceOutputDto;
import com.vyom.athena.base.exception.TransportException;

public interface InvoiceServiceClient {

  /**
   * The shown implementation builds every request path from this URL, so call it first.
   */
  void registerWebServiceUrl(String webServiceUrl);

  InvoiceOutputDto createAdvanceInvoice(InvoiceInputDto invoiceInputDto) throws TransportException;

  InvoiceOutputDto createProformaInvoice(InvoiceInputDto invoiceInputDto) throws TransportException;

  InvoiceOutputDto createBalanceInvoice(InvoiceInputDto invoiceInputDto) throws TransportException;
}
