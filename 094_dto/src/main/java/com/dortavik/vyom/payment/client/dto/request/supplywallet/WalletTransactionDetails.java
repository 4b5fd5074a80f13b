/*
 * Immutable holder of one transaction id, built by Jackson from JSON.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

import lombok.Getter;

@Getter
public class WalletTransactionDetails {

  @NotNull
  private String transactionId;

  /**
   * Jackson calls this constructor, mapping the transactionId property, and with no setter the
   * value stays fixed.
   */
  @JsonCreator
  public WalletTransactionDetails(@JsonProperty("transactionId") String transactionId) {
    this.transactionId = transactionId;
  }
}
