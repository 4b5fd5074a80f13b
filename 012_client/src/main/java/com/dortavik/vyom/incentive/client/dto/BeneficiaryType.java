/*
 * Two-valued enum naming whether a beneficiary is on the supply side or the demand side.
 */
package com.dortavik.vyom.incentive.client.dto;

public enum BeneficiaryType {
  SUPPLY,
  DEMAND
}
