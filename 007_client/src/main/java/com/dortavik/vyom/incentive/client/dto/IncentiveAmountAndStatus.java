/*
 * Incentive amount paired with its payout status.
 */
package com.dortavik.vyom.incentive.client.dto;

import com.dortavik.vyom.incentive.client.enums.IncentiveStatus;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class IncentiveAmountAndStatus {
  private double amount;
  private IncentiveStatus status;

  /**
   * The amount-only constructor defaults status to NOT_INITIATED, whereas the no-args constructor
   * leaves it null.
   */
  public IncentiveAmountAndStatus(double amount) {
    this.amount = amount;
    this.status = IncentiveStatus.NOT_INITIATED;
  }
}
