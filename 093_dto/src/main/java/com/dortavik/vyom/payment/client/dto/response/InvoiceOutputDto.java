/*
 * Response holding two invoice URLs and two invoice numbers, one plain and one final of each.
 * Jackson drops any of them that are null, and Lombok supplies accessors, equality and both
 * constructors.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"invoiceUrl", "finalInvoiceUrl", "invoiceNumber", "finalInvoiceNumber"})))
@NoArgsConstructor
public class InvoiceOutputDto extends BaseResponseDTO {

  // Pins the Java serialization version id so that instances serialized earlier stay readable
  // while the fields are unchanged.
  private static final long serialVersionUID = 2145658414042368779L;

  String invoiceUrl;

  String finalInvoiceUrl;

  String invoiceNumber;

  String finalInvoiceNumber;
}
