/*
 * Immutable holder pairing a coupon's rules with its UI data via Lombok.
 */
package com.dortavik.vyom.incentive.client.dto;

import lombok.Value;

@Value
public class CouponDefinition {

  private CouponRules rules;
  private CouponUi ui;
}
