/*
 * Outcome of a demand-id allocation; unlike the meta-id status it adds ALREADY_MAPPED.
 */
package com.dortavik.vyom.incentive.client.helpers;

public enum CouponDemandIdAllocationStatus {
  MAPPED,
  NOT_APPLICABLE,
  FAILED,
  ALREADY_MAPPED
}
