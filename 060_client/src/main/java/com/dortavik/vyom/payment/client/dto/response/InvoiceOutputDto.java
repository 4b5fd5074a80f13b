/*
 * Holds the invoice links and invoice numbers returned for an invoice request, and Lombok
 * generates its accessors and constructors.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvoiceOutputDto extends BaseResponseDTO {

  private static final long serialVersionUID = 2145658414042368779L;

  @NonNull
  String invoiceUrl;

  /**
   * Null fields like this one are left out of the JSON output.
   */
  String finalInvoiceUrl;

  @NonNull
  String invoiceNumber;

  String finalInvoiceNumber;

}
