/*
 * Immutable link of one user tag and beneficiary to user ids; NotNull applies only under bean
 * validation.
 */
package com.dortavik.vyom.incentive.client.dto;

import com.dortavik.vyom.incentive.client.enums.BeneficiaryEnum;

import java.util.Set;

import javax.validation.constraints.NotNull;

import lombok.Value;

@Value
public class TagInfo {
  @NotNull
  Set<Long> userIds;
  @NotNull
  String userTag;
  @NotNull BeneficiaryEnum beneficiary;
}
