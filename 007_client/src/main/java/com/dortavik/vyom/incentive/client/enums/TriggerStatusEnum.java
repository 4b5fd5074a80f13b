/*
 * Lists three trigger statuses, each carrying a string value that matches its constant name.
 */
package com.dortavik.vyom.incentive.client.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public enum TriggerStatusEnum {
  PAID("PAID"), NOT_PAID("NOT_PAID"), PROVISIONED("PROVISIONED");

  @Getter
  private String value;
}
