/*
 * Total incentive plus the amount and status for each trigger event.
 */
package com.dortavik.vyom.incentive.client.dto;

import com.dortavik.vyom.incentive.client.enums.TriggerEventType;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class IncentiveInfo {
  /**
   * Stored separately from the map; nothing here recomputes it from incentivesByEvents.
   */
  private double totalIncentive;
  @NonNull
  private Map<TriggerEventType, IncentiveAmountAndStatus> incentivesByEvents;
}
