/*
 * Defines a fixed set of validation failures, each pairing a numeric error code with a readable
 * description; Lombok's @Getter generates the getErrorCode() and getDescription() accessors.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import lombok.Getter;

@Getter
public enum ValidationEnumCodes {

  DUPLICATE_CLIENT(20, "Duplicate Client"),
  INVALID_CLIENT(21, "Invalid Client"),
  INVALID_IFSC(22, "Invalid IFSC"),
  INVALID_PAYMENT_ID(23, "Invalid Payment Id"),
  INVALID_ACCOUNT_DETAILS(24, "Invalid account details"),
  INVALID_ACCOUNT_NUMBER(25, "Invalid Account Number"),
  INVALID_USER_ID(26, "Invalid User Id"),
  DUPLICATE_TRANSACTION(27, "Duplicate Transaction Id"),
  IMPS_NOT_AVAILABLE(28, "Not Eligible for IMPS"),
  /**
   * Its code, 120, lies outside the 20 to 28 run used by the other constants.
   */
  FUEL_VOUCHER_GENERATION_FAILURE(120, "Failed to generate Fuel voucher");

  /**
   * Only getters are generated, so these values cannot be changed after construction.
   */
  private Integer errorCode;
  private String description;

  ValidationEnumCodes(final Integer errorCode, final String description) {
    this.errorCode = errorCode;
    this.description = description;
  }
}
