/*
 * Defines incentive validation errors, each pairing a numeric code with a description;
 * asValidationError turns a constant into the shared ValidationError type.
 */
package com.dortavik.vyom.incentive.client.enums;

import com.vyom.athena.base.dto.ValidationError;

import lombok.Getter;

public enum IncentiveValidationErrorCodes {
  COUPON_NOT_FOUND(13, "Coupon not found in coupon store"),
  COUPON_NOT_APPLIED(14, "Coupon not applied on given id"),
  WRONG_COUPON_DEMAND_SUPPLY_INFO(15, "Received wrong coupon demand supplier info in input"),
  USER_ID_NOT_AVAILABLE(16, "User Id is not available");
  @Getter
  private final Integer errorCode;
  @Getter
  private final String description;

  IncentiveValidationErrorCodes(final Integer errorCode, final String description) {
    this.errorCode = errorCode;
    this.description = description;
  }

  /**
   * Builds a new ValidationError on each call from this constant's code and description, read
   * through the Lombok getters.
   */
  public ValidationError asValidationError() {
    return new ValidationError(getErrorCode(), getDescription());
  }
}
