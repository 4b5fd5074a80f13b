/*
 * Immutable incentive amount paired with its status; Jackson builds it through the annotated
 * two-argument constructor, which accepts any status, null included.
 */
package com.dortavik.vyom.incentive.client.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.dortavik.vyom.incentive.client.enums.IncentiveStatus;

import lombok.Getter;
import lombok.Value;

@Value
@Getter
public class IncentiveAmountAndStatus {
  double amount;
  IncentiveStatus status;

  @JsonCreator
  public IncentiveAmountAndStatus(final double amount, final IncentiveStatus status) {
    this.amount = amount;
    this.status = status;
  }

  /**
   * Amount-only construction starts the status at NOT_INITIATED.
   */
  public IncentiveAmountAndStatus(final double amount) {
    this.amount = amount;
    this.status = IncentiveStatus.NOT_INITIATED;
  }
}
