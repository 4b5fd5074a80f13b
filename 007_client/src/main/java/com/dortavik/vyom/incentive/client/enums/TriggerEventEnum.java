/*
 * Three trigger event kinds; the trailing comma after TRACKING is legal Java.
 */
package com.dortavik.vyom.incentive.client.enums;

public enum TriggerEventEnum {
  ADVANCE,
  POD,
  TRACKING,
}
