/*
 * One wallet transaction record from a search index, with Lombok-generated accessors and
 * constructors.
 */
package com.dortavik.vyom.payment.client.dto.elasticsearch;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WalletStatementSearchDoc {

  /**
   * The generated all-fields constructor takes its arguments in this declared order, so moving a
   * field changes the constructor's signature for every caller.
   */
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
  private String truckNumber;
}
