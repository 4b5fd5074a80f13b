/*
 * Lists payment validation failures, each pairing a numeric code with a message, and lets callers
 * turn a code back into its constant or a constant into a ValidationError. Each constructor
 * registers its constant in a map held by a nested class and rejects a code already taken. Once
 * the enum has loaded, the map therefore gives a one-to-one lookup from code to constant.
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
  TRANSACTION_AMOUNT_LESS_THAN_LIMIT(302, "Transaction amount less than minimum limit"),
  TRANSACTION_AMOUNT_MORE_THAN_LIMIT(303, "Transaction amount more than maximum limit"),


  INVALID_TRANSACTION_ID(400, "Invalid Transaction Id"),
  INVALID_PAYMENT_MODE(401, "Invalid Payment Mode"),
  INVALID_BANK_ID(402, "Invalid bank id"),
  INVALID_INPUT_WALLET_AMOUNT(403, "Invalid wallet amount in input"),
  INVALID_INPUT_AMOUNT_FOR_CASH(404, "Invalid input amount for cash, should be less than 200000"),
  GENERIC_EXCEPTION(500, "Got an error while processing this request"),
  INVALID_TRANSACTION_TYPE(900, "Invalid Transaction Type"),
  REMARKS_LENGTH_EXCEEDED(901, "Remarks length exceeded");

  private final Integer errorCode;

  private final String description;

  /**
   * Enum constants are built before the enum's own static fields are set, so a map declared
   * directly in this enum would still be null here. Touching Holder instead initializes that
   * nested class on first use. A repeated code throws AssertionError during enum initialization,
   * and the enum then fails to load at all.
   */
  PaymentValidationErrorCodes(Integer errorCode, String description) {
    {
      {
        this.errorCode = errorCode;
        this.description = description;
        if (Holder.CODE_MAP.containsKey(errorCode)) {
          throw new AssertionError("Duplicate Key : " + errorCode);
        }
        Holder.CODE_MAP.put(errorCode, this);
      }
    }
  }

  /**
   * Overloads the built-in valueOf(String). A null code, or one with no constant, gives an empty
   * Optional because map turns the null from get into empty. For example, valueOf(301) gives
   * INSUFFICIENT_FUNDS and valueOf(999) gives empty.
   */
  public static Optional<PaymentValidationErrorCodes> valueOf(Integer code) {
    return Optional.ofNullable(code).map(Holder.CODE_MAP::get);
  }

  /**
   * Builds a new ValidationError from this constant's code and description on each call.
   */
  public ValidationError asValidationError() {
    return new ValidationError(this.getErrorCode(), this.getDescription());
  }

  public Integer getErrorCode() {
    return errorCode;
  }

  public String getDescription() {
    return description;
  }

  // Holds the code lookup map so enum constructors can register into it during initialization
  private static class Holder {

    /**
     * Written only by the constructors, one entry per constant, as a plain HashMap with no locking
     * that is only read after initialization.
     */
    static final Map<Integer, PaymentValidationErrorCodes> CODE_MAP = new HashMap<>();
  }
}
