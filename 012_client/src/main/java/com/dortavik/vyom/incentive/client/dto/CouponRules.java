/*
 * Immutable value class bundling a coupon's rules, with Lombok generating the all-args constructor
 * and getters.
 */
package com.dortavik.vyom.incentive.client.dto;

import java.util.Map;

import javax.validation.constraints.Min;

import lombok.NonNull;
import lombok.Value;

@Value
public class CouponRules {

  @NonNull
  private TimeSlot lifeTime;
  /**
   * The Min(1) limits here apply only when Bean Validation runs, because the constructor itself
   * rejects only a null lifeTime.
   */
  @Min(1)
  private int maxUsagePerUser;
  @Min(1)
  private int minTransactionValue;
  private String advanceDortavikMoneyExpression;
  private String eligibilityCondition;
  private Map<String, String> triggerConditions;
  private Map<String, String> benefitExpressions;
}
