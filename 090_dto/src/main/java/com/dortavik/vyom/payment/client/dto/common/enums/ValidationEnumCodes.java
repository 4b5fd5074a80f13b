/*
 * Validation failures, each pairing a numeric error code from 20 to 28 with a readable description
 * that callers read through the two getters.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

public enum ValidationEnumCodes {
  DUPLICATE_CLIENT(20, "Duplicate Client"),
  INVALID_CLIENT(21, "Invalid Client"),
  INVALID_IFSC(22, "Invalid IFSC"),
  INVALID_PAYMENT_ID(23, "Invalid Payment Id"),
  INVALID_ACCOUNT_DETAILS(24, "Invalid account details"),
  INVALID_ACCOUNT_NUMBER(25, "Invalid Account Number"),
  INVALID_USER_ID(26, "Invalid User Id"),
  DUPLICATE_TRANSACTION(27, "Duplicate Transaction"),
  IMPS_NOT_AVAILABLE(28, "Preferred paymentMode IMPS not eligible");

  private Integer errorCode;
  private String description;

  public Integer getErrorCode() {
    return this.errorCode;
  }

  public String getDescription() {
    return this.description;
  }

  /**
   * An enum constructor runs once for each constant when the class loads, so each code and
   * description is set only here.
   */
  ValidationEnumCodes(final Integer errorCode, final String description) {
    this.errorCode = errorCode;
    this.description = description;
  }
}
