/*
 * One statement entry holding a transaction number, an integer amount and a type, all nullable;
 * Jackson leaves null fields out of the JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@JsonInclude(Include.NON_NULL)
public class WalletStatementDto {

  private String transactionNo;

  private Integer amount;

  private String transactionType;
}
