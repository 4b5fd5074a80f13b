/*
 * Pairs each validation failure with a numeric error code and a readable message, and Lombok
 * generates getters for both. Codes 20 to 28 cover client, IFSC, account, payment, user and
 * transaction checks, while 120 and 121 cover phone numbers and voucher generation.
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
  PHONE_NUMBER_INVALID(120, "Please try another phone number."),
  FAILED_TO_ENSURE_CARD(121, "Voucher generation failed, try again later.");

  private Integer errorCode;
  private String description;

  ValidationEnumCodes(final Integer errorCode, final String description) {
    this.errorCode = errorCode;
    this.description = description;
  }
}
