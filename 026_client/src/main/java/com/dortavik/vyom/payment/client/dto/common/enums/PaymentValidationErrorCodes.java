/*
 * Maps each payment validation error to a numeric code and a user-facing description. Each
 * constant's constructor puts it into a lookup map in Holder as the enum class initializes, and
 * rejects a repeated code. valueOf(Integer) reads that map to turn an incoming code back into a
 * constant. asValidationError converts a constant into the shared ValidationError DTO used in
 * responses.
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
  USELESS_USER_DETAILS(50, "Useless user details update"),
  VERIFIED_ACCOUNT_MODIFICATION(51, "Cant Edit account details of verified user"),
  PENDING_ACCOUNT_MODIFICATION(52, "Cant Edit account details of pending user"),
  DUPLICATE_ACCOUNT_REGISTRATION(53, "Duplicate account details exist for a different user"),
  PHONE_NUMBER_INVALID(120, "Please try another phone number."),
  FAILED_TO_ENSURE_CARD(121, "Voucher generation failed, try again later."),

  FUEL_VENDOR_INVALID(201, "Invalid Fuel Vendor Name"),
  INVALID_FUEL_COUPON(202, "Invalid Coupon Name"),
  FUEL_COUPON_INAPPLICABLE_FOR_USER(203, "Coupon is not applicable for this user"),
  FUEL_COUPON_INAPPLICABLE_FOR_VENDOR(204, "Coupon is not applicable for this fuel vendor"),
  FUEL_COUPON_USAGE_EXHAUSTED(205, "Number of application of coupons exhausted"),
  FUEL_COUPON_BELOW_MIN_AMOUNT(206, "Min Amount for coupon eligibility not satisfied"),
  FUEL_COUPON_EXPIRED(207, "Coupon is no longer valid"),
  FASTAG_VENDOR_INVALID(208, "Invaild FASTag Vendor Name"),

  WALLET_DOES_NOT_EXIST(300, "Wallet does not exist for this user"),
  INSUFFICIENT_FUNDS(301, "Funds are not sufficient"),

  /*
   * Error Codes starting with 4 are to be used to validate payment requests.
   */
  INVALID_TRANSACTION_ID(400, "Invalid Transaction Id"),
  INVALID_PAYMENT_MODE(401, "Invalid Payment Mode"),
  INVALID_BANK_ID(402, "Invalid bank id"),
  INVALID_INPUT_WALLET_AMOUNT(403, "Invalid wallet amount in input"),
  INVALID_INPUT_AMOUNT_FOR_CASH(404, "Invalid input amount for cash, should be less than 200000"),
  GENERIC_EXCEPTION(500, "Got an error while processing this request"),
  INVALID_TRANSACTION_TYPE(900, "Invalid Transaction Type"),
  REMARKS_LENGTH_EXCEEDED(901, "Remarks length exceeded"),
  ;

  private final Integer errorCode;
  private final String description;

  /**
   * Runs once per constant, in declaration order, while the enum class initializes. If two
   * constants share a code, for example two entries with 300, the second throws AssertionError.
   * Because this happens during static initialization, it surfaces as ExceptionInInitializerError,
   * and the whole enum becomes unusable.
   */
  PaymentValidationErrorCodes(Integer errorCode, String description) {
    this.errorCode = errorCode;
    this.description = description;
    // below check is just an extra check to ensure that duplicate code
    // entries are not present in this enum.
    if (Holder.CODE_MAP.containsKey(errorCode)) {
      throw new AssertionError("Duplicate Key : " + errorCode);
    } else {
      Holder.CODE_MAP.put(errorCode, this);
    }

  }

  /**
   * Overloads the built-in valueOf(String) with a lookup by numeric code. A null code gives an
   * empty Optional without touching the map. An unknown code such as 999 makes the map return
   * null, which map() also turns into an empty Optional.
   */
  public static Optional<PaymentValidationErrorCodes> valueOf(Integer code) {
    return Optional.ofNullable(code).map(Holder.CODE_MAP::get);
  }

  /**
   * Builds a new ValidationError on each call from the code and description. For example,
   * INSUFFICIENT_FUNDS yields code 301 with "Funds are not sufficient".
   */
  public ValidationError asValidationError() {
    return new ValidationError(getErrorCode(), getDescription());
  }

  public Integer getErrorCode() {
    return errorCode;
  }

  public String getDescription() {
    return description;
  }

  /*
   * Holds the code lookup map in a nested class, since an enum constructor
   * cannot refer to the enum's own static fields.
   */
  private static class Holder {
    /**
     * Keyed by error code and written only by the constructor during class initialization, so
     * lookups through valueOf see every constant.
     */
    static final Map<Integer, PaymentValidationErrorCodes> CODE_MAP = new HashMap<>();

  }
}
