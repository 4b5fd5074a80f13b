/*
 * Holds one wallet statement entry as a Lombok-generated bean with accessors and both
 * constructors, and Jackson leaves out any null field when serializing it.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WalletStatementDto {

  private String transactionNo;

  private Integer credit;

  private Integer debit;

  private Integer balance;

  private String transactionType;

  private String remarks;
}
