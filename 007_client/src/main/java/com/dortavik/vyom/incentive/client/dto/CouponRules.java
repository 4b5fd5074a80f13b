/*
 * Immutable rule set for a coupon; Lombok generates getters and an all-args constructor that
 * rejects a null lifeTime with NullPointerException.
 */
package com.dortavik.vyom.incentive.client.dto;

import com.dortavik.vyom.incentive.client.enums.BeneficiaryEnum;
import com.dortavik.vyom.incentive.client.enums.TriggerEventType;

import java.util.Map;
import java.util.Set;

import javax.validation.constraints.Min;

import lombok.NonNull;
import lombok.Value;

@Value
public class CouponRules {
  @NonNull
  TimeSlot lifeTime;
  @Min(1)
  int maxUsagePerUser;
  @Min(1)
  int minTransactionValue;
  String advanceDortavikMoneyExpression;
  String eligibilityCondition;
  Map<BeneficiaryEnum, Set<String>> requiredTags;
  Map<TriggerEventType, String> triggerConditions;
  Map<TriggerEventType, String> benefitExpressions;
  boolean alwaysShow;
}
