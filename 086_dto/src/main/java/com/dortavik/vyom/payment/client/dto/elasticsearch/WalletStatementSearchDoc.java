/*
 * Holds one wallet transaction as a flat search document, with its ids, type, status, time and
 * amount kept as plain fields; Lombok generates the accessors and both constructors.
 */
package com.dortavik.vyom.payment.client.dto.elasticsearch;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WalletStatementSearchDoc {

  private Long fuelWalletTransactionId;
  private Integer userId;
  private String clientId;
  private String transactionNumber;
  private String transactionType;
  private String toEntity;
  private Long transactionTime;
  private String amountString;
  private String transferType;
  private String transactionStatus;
  private Long fuelWalletId;
}
