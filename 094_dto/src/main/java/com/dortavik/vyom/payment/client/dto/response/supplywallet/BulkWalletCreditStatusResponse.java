/*
 * Response to a bulk wallet credit status query, pairing each transaction id with its payment
 * status and listing the ids that had no status.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vyom.athena.base.enums.PaymentStatusEnum;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.Getter;

@Getter
public class BulkWalletCreditStatusResponse {

  @NotNull
  private Map<String, PaymentStatusEnum> mapOfTransactionIdToStatus;

  @NotNull
  private List<String> missingTransactionIds;

  /**
   * Jackson binds each JSON property by name here; the collections are stored as given and, with
   * only getters, the fields are never reassigned.
   */
  @JsonCreator
  public BulkWalletCreditStatusResponse(
      @JsonProperty("mapOfTransactionIdToStatus") Map<String, PaymentStatusEnum> mapOfTransactionIdToStatus,
      @JsonProperty("missingTransactionIds") List<String> missingTransactionIds) {
    this.mapOfTransactionIdToStatus = mapOfTransactionIdToStatus;
    this.missingTransactionIds = missingTransactionIds;
  }

}
