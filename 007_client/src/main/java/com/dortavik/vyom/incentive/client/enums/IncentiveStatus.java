/*
 * Lists incentive statuses and exposes two fixed subsets of them as shared static lists, built
 * once when the enum loads.
 */
package com.dortavik.vyom.incentive.client.enums;

import java.util.Arrays;
import java.util.List;

public enum IncentiveStatus {
  NOT_INITIATED, PROVISIONED, INITIATED, PAID, NOT_PAID, REVERSED, REJECTED;
  /**
   * Arrays.asList gives a fixed-size list, so add or remove on it throws
   * UnsupportedOperationException, and each getter call returns this same instance.
   */
  private static final List<IncentiveStatus> updateableIncentiveStatus =
      Arrays.asList(PAID, REJECTED);

  /**
   * Unlike the updateable set, this one also holds INITIATED.
   */
  private static final List<IncentiveStatus> unprocessableIncentiveStatus =
      Arrays.asList(PAID, INITIATED, REJECTED);
  public static List<IncentiveStatus> getUpdateableIncentiveStatus() {
    return updateableIncentiveStatus;
  }
  public static List<IncentiveStatus> getUnprocessableIncentiveStatus() {
    return unprocessableIncentiveStatus;
  }
}
