/*
 * Sub-response holding one transaction's external reference, amount and status code, nested inside
 * the due-transactions response.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.SubResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CustomerTransactionDetailDto extends SubResponseDTO {

  private static final long serialVersionUID = -1736028228919570404L;

  private String externalTransactionRefNo;
  /**
   * Boxed Integer, so this stays null when unset, for example after the no-args constructor or a
   * builder that omits it.
   */
  private Integer amount;
  private Integer transactionStatusCode;
}
