/*
 * Currency codes for invoices; INR is the only one, and its value matches its name.
 */
package com.dortavik.vyom.payment.client.dto.request.paymentlink;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum RazorPayInvoiceCurrencyEnum {
  INR("INR");
  private String value;
}
