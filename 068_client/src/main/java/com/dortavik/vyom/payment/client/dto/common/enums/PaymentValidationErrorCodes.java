/*
 * Defines the payment validation failures, each pairing a numeric code with a user-facing message,
 * grouped into numeric ranges by area. As each constant is built, it registers itself in a shared
 * code map, and a reused code stops the enum from initializing. valueOf(Integer) finds a constant
 * by its code, and asValidationError wraps the code and message in the shared ValidationError DTO.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import com.vyom.athena.base.dto.ValidationError;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public enum PaymentValidationErrorCodes {

  /**
   * Codes need not be contiguous and can jump between groups; only uniqueness is checked, by the
   * constructor.
   */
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
  BATCH_LIMIT_EXCEEDED(30, "You exceeded the batch limit of this API"),
  TRANSACTION_NOT_IN_VALID_STATE(31, "Transaction not in valid state"),
  OPERATION_NOT_ALLOWED(32, "Operation Not Allowed"),

  //User details updation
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
  FASTAGID_VEHICLE_PAIR_VALIDATION_FAILED(209, "Verification failed for FastagId and " +
      "Vehicle no"),

  //wallet
  WALLET_DOES_NOT_EXIST(300, "Wallet does not exist for this user"),
  INSUFFICIENT_FUNDS(301, "Funds are not sufficient"),
  TRANSACTION_AMOUNT_LESS_THAN_LIMIT(302, "Transaction amount less than minimum limit"),
  TRANSACTION_AMOUNT_MORE_THAN_LIMIT(303, "Transaction amount more than maximum limit"),
  INCORRECT_TRANSACTION_AMOUNT(304, "Total transaction amount should be equal to sum of wallet"
      + " and other pay amount"),

  // transaction
  INVALID_TRANSACTION_ID(400,"Invalid Transaction Id"),
  INVALID_PAYMENT_MODE(401,"Invalid Payment Mode"),
  INVALID_BANK_ID(402,"Invalid bank id"),
  INVALID_INPUT_WALLET_AMOUNT(403, "Invalid wallet amount in input"),
  INVALID_INPUT_AMOUNT_FOR_CASH(404, "Invalid input amount for cash, should be less than 200000"),
  INVALID_INPUT_FOR_BANK_ADDITION(405, "Invalid min or max count for bank addition"),
  INVALID_TRANSACTION(406, "Invalid Transaction Request"),
  INVALID_TRANSACTION_TYPE(900, "Invalid Transaction Type"),
  REMARKS_LENGTH_EXCEEDED(901, "Remarks length exceeded"),

  // Payment Link
  PAYMENT_ALREADY_COMPLETED(1001, "Payment already completed, can't cancel"),
  LINK_ALREADY_EXPIRED(1002, "Link already expired"),
  CREATE_LINK_RAZORPAY_EXCEPTION(1003, "Razorpay exception while creating payment link"),
  DUPLICATE_TRANSACTION_NO_PAYMENT_LINK(1004, "Duplicate transactionNo exception while saving " +
      "payment link info into DB"),
  PAYMENT_ALREADY_FAILED(1005, "Payment already failed, can't cancel"),
  INVALID_TRANSFER_TYPE(1006,"Incorrect transfer type")
  ;

  /**
   * An enum constructor may not read the enum's own static fields, so the map lives in this nested
   * class. The nested class is initialized on first access, during the first constant's
   * construction, so the map exists before any constant registers.
   */
  private static class Holder {

    static final Map<Integer, PaymentValidationErrorCodes> CODE_MAP = new HashMap<>();
  }

  private final Integer errorCode;
  private final String  description;

  PaymentValidationErrorCodes(Integer errorCode, String description) {
    this.errorCode = errorCode;
    this.description = description;

    // If two constants shared a code, for example both 20, the second constructor throws, enum
    // initialization fails, and every later use of the enum fails as well.
    if (Holder.CODE_MAP.containsKey(errorCode)) {
      throw new AssertionError("Duplicate Key : " + errorCode);
    } else {
      // PaymentValidationErrorCodes.this is the constant now being built, so each code maps back
      // to its own constant.
      Holder.CODE_MAP.put(errorCode, PaymentValidationErrorCodes.this);
    }
  }


  /**
   * A null code gives an empty Optional. An unknown code, such as 19, makes the map return null,
   * which map turns into empty. valueOf(301) gives INSUFFICIENT_FUNDS.
   */
  public static Optional<PaymentValidationErrorCodes> valueOf(Integer code) {
    return Optional.ofNullable(code)
        .map(Holder.CODE_MAP::get);
  }

  public ValidationError asValidationError(){
    return new ValidationError(this.getErrorCode(), this.getDescription());
  }

  public Integer getErrorCode() {
    return errorCode;
  }

  public String getDescription() {
    return description;
  }
}
