/*
 * Holds a total incentive with per-trigger-event amounts and statuses; the total is stored as
 * given, not summed from the map.
 */
package com.dortavik.vyom.incentive.client.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.dortavik.vyom.incentive.client.enums.TriggerEventType;

import java.util.Map;

import lombok.NonNull;
import lombok.Value;

@Value
public class IncentiveInfo {
  private double totalIncentive;

  @NonNull private Map<TriggerEventType, IncentiveAmountAndStatus> incentivesByEvents;

  /**
   * Lombok's null check throws NullPointerException if the map is null.
   */
  @JsonCreator
  public IncentiveInfo(
      double totalIncentive,
      @NonNull Map<TriggerEventType, IncentiveAmountAndStatus> incentivesByEvents) {
    this.totalIncentive = totalIncentive;
    this.incentivesByEvents = incentivesByEvents;
  }
}
