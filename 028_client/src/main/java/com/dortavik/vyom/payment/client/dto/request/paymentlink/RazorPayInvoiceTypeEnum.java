/*
 * Invoice kinds, each holding a lowercase string; for example, LINK.getValue() returns "link".
 */
package com.dortavik.vyom.payment.client.dto.request.paymentlink;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum RazorPayInvoiceTypeEnum {
  LINK("link"),
  ECOD("ecod"),
  INVOICE("invoice");
  private String value;
}
