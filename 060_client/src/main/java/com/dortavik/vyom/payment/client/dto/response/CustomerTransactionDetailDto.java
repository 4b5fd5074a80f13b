/*
 * Response data for one customer transaction, holding its reference number, amount and status
 * code, built through Lombok's builder or constructors and nested under a sub-response.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.SubResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CustomerTransactionDetailDto extends SubResponseDTO {

  private static final long serialVersionUID = -1736028228919570404L;

  private String transactionRefNo;

  private Integer amount;

  private Integer transactionStatusCode;
}
