/*
 * Enumerates the trigger event kinds ADVANCE, POD and TRACKING.
 */
package com.dortavik.vyom.incentive.client.enums;

public enum TriggerEventType {
  ADVANCE,
  POD,
  TRACKING
}
