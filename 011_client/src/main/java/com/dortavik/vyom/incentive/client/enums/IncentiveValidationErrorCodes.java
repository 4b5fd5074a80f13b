/*
 * Lists the coupon validation failures, each pairing a numeric code with a text description, and
 * turns any of them into a ValidationError that carries the same two values.
 */
package com.dortavik.vyom.incentive.client.enums;

import com.vyom.athena.base.dto.ValidationError;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Lombok generates the (errorCode, description) constructor that each constant calls.
 */
@AllArgsConstructor
public enum IncentiveValidationErrorCodes {
  COUPON_NOT_FOUND(13, "Coupon not found in coupon store"),
  COUPON_NOT_APPLIED(14, "Coupon not applied on given id"),
  WRONG_COUPON_DEMAND_SUPPLY_INFO(15, "Received wrong coupon demand supplier info in input");

  @Getter
  private final Integer errorCode;

  @Getter
  private final String description;

  public ValidationError asValidationError() {
    return new ValidationError(getErrorCode(), getDescription());
  }
}
