/*
 * Two beneficiary sides an incentive can name: SUPPLY and DEMAND.
 */
package com.dortavik.vyom.incentive.client.enums;

public enum BeneficiaryEnum {
  SUPPLY, DEMAND;
}
