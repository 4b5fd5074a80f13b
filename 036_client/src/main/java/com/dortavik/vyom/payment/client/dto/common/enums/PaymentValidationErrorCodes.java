package com.dortavik.vyom.payment.client.dto.common.enums;

import com.vyom.athena.base.dto.ValidationError;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Codes here must be unique within this enum only; the same number may also appear in
 * PaymentResponseCodes, so callers must know which enum a code belongs to.
 */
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

  PHONE_NUMBER_INVALID(120, "Please try another phone number."),
  FAILED_TO_ENSURE_CARD(121, "Voucher generation failed, try again later."),

  FUEL_VENDOR_INVALID(201, "Invalid Fuel Vendor Name"),
  INVALID_FUEL_COUPON(202, "Invalid Coupon Name"),
  FUEL_COUPON_INAPPLICABLE_FOR_USER(203, "Coupon is not applicable for this user"),
  FUEL_COUPON_INAPPLICABLE_FOR_VENDOR(204, "Coupon is not applicable for this fuel vendor"),
  FUEL_COUPON_USAGE_EXHAUSTED(205, "Number of application of coupons exhausted"),
  FUEL_COUPON_BELOW_MIN_AMOUNT(206, "Min Amount for coupon eligibility not satisfied"),
  FUEL_COUPON_EXPIRED(207, "Coupon is no longer valid");

  /* Holder class so the constructor can register codes before the enum's own static fields
    are initialised.
   */
  private static class Holder {
    static final Map<Integer, PaymentValidationErrorCodes> CODE_MAP = new HashMap<>();
  }

  /**
   * Mapping of integer code to instance of this enum.
   *
   * @param code integer code
   */
  public static Optional<PaymentValidationErrorCodes> valueOf(Integer code) {
    // Null or unknown codes give an empty Optional; callers must handle absence instead of
    // expecting an exception.
    return code == null ? Optional.empty() : Optional.ofNullable(Holder.CODE_MAP.get(code));
  }


  private final Integer errorCode;
  private final String description;


  /**
   * Constructor for errorCode with error description {@link ValidationError}
   *
   * @param errorCode   error code
   * @param description error description
   */
  PaymentValidationErrorCodes(Integer errorCode, String description) {
    this.errorCode = errorCode;
    this.description = description;
    // A duplicate code fails enum class initialisation with AssertionError, so adding a constant
    // that reuses a number breaks every lookup, not just the new one.
    if (Holder.CODE_MAP.containsKey(errorCode)) {
      throw new AssertionError("Duplicate Key : " + errorCode);
    }
    // The map is filled only here, once per constant, and never changed afterwards, so valueOf can
    // read it without further setup.
    Holder.CODE_MAP.put(errorCode, this);
  }

  /**
   * Creates a validationError object from the errorCode and description
   *
   * @return {@link ValidationError}
   */
  public ValidationError asValidationError() {
    // A new ValidationError is built on every call, so callers may change the result without
    // affecting the constant.
    return new ValidationError(this.getErrorCode(), this.getDescription());
  }

  /**
   * Getters
   */

  public Integer getErrorCode() {
    return this.errorCode;
  }

  public String getDescription() {
    return this.description;
  }
}
