/*
 * Enumerates payment validation failures, each pairing a numeric code with a message, and converts
 * a code back into its constant or into a ValidationError. As each constant is built it registers
 * itself in a static map kept in a nested class, and lookup by code reads that map.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import com.vyom.athena.base.dto.ValidationError;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public enum PaymentValidationErrorCodes {
  DUPLICATE_CLIENT(20, "Duplicate Client"),
  INVALID_CLIENT(21, "Invalid Client"),
  INVALID_IFSC(22, "Invalid IFSC"),
  INVALID_PAYMENT_ID(23, "Invalid Payment Id"),
  INVALID_ACCOUNT_DETAILS(24, "Invalid account details"),
  INVALID_ACCOUNT_NUMBER(25, "Invalid Account Number"),
  INVALID_USER_ID(26, "Invalid User Id"),
  DUPLICATE_TRANSACTION(27, "Duplicate Transaction Id"),
  IMPS_NOT_AVAILABLE(28, "Not Eligible for IMPS"),
  TRANSACTION_NOT_FOUND(29, "Transaction not found"),
  /**
   * Codes fall in separate groups starting at 20, 120, 201 and 301; the constructor only checks
   * that they are distinct.
   */
  PHONE_NUMBER_INVALID(120, "Please try another phone number."),
  FAILED_TO_ENSURE_CARD(121, "Voucher generation failed, try again later."),

  // Supply Fuel Error Codes
  FUEL_VENDOR_INVALID(201, "Invalid Fuel Vendor Name"),
  INVALID_FUEL_COUPON(202, "Invalid Coupon Name"),
  FUEL_COUPON_INAPPLICABLE_FOR_USER(203, "Coupon is not applicable for this user"),
  FUEL_COUPON_INAPPLICABLE_FOR_VENDOR(204, "Coupon is not applicable for this fuel vendor"),
  FUEL_COUPON_USAGE_EXHAUSTED(205, "Number of application of coupons exhausted"),
  FUEL_COUPON_BELOW_MIN_AMOUNT(206, "Min Amount for coupon eligibility not satisfied"),
  FUEL_COUPON_EXPIRED(207, "Coupon is no longer valid"),

  //FASTag Error Code
  FASTAG_VENDOR_INVALID(208, "Invaild FASTag Vendor Name"),
  INSUFFICIENT_FUNDS(301, "Funds are not sufficient");

  private final Integer errorCode;
  private final String description;

  PaymentValidationErrorCodes(Integer errorCode, String description) {
    this.errorCode = errorCode;
    this.description = description;
    // A repeated code throws AssertionError while the enum initialises, so the enum fails to load
    // instead of one constant replacing another in the map.
    if (Holder.CODE_MAP.containsKey(errorCode)) {
      throw new AssertionError("Duplicate Key : " + errorCode);
    }
    Holder.CODE_MAP.put(errorCode, this);
  }

  /**
   * Overloads the built-in valueOf(String) by parameter type; a null code, or an unknown one such
   * as 30, yields an empty Optional.
   */
  public static Optional<PaymentValidationErrorCodes> valueOf(final Integer code) {
    return Optional.ofNullable(code).map(Holder.CODE_MAP::get);
  }

  public ValidationError asValidationError() {
    return new ValidationError(this.getErrorCode(), this.getDescription());
  }

  public Integer getErrorCode() {
    return errorCode;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Nested because an enum constructor cannot read the enum's own non-constant static fields;
   * Holder initialises on first access from the first constructor call, so the map exists before
   * any constant registers.
   */
  private static class Holder {

    static final Map<Integer, PaymentValidationErrorCodes> CODE_MAP = new HashMap<>();
  }
}
