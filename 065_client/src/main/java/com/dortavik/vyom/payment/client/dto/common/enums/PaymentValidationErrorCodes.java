/*
 * Maps each payment validation failure to a numeric code and a message, and allows lookup of a
 * constant by its code. As each constant is constructed, it registers itself in the map held by
 * the nested Holder class. valueOf(Integer) reads that map. asValidationError turns a constant
 * into the shared ValidationError type. Because registration runs during enum class
 * initialisation, a duplicated code stops the enum from loading at all.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import com.vyom.athena.base.dto.ValidationError;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import lombok.Getter;

/**
 * Lombok generates getErrorCode and getDescription, which asValidationError reads. Codes are
 * grouped in numeric bands with gaps between them, such as 20 to 34 for clients and accounts, 200s
 * for fuel coupons, 300s for wallet funds, 400s for input checks, 600s for QR, 1000s for payment
 * links and 5000s for third-party calls.
 */
@Getter
public enum PaymentValidationErrorCodes {

  /**
   * Client related codes
   */
  DUPLICATE_CLIENT(20,"Duplicate Client"),
  INVALID_CLIENT(21, "Invalid Client"),
  INVALID_IFSC(22,"Invalid IFSC"),
  INVALID_PAYMENT_ID(23,"Invalid Payment Id"),
  INVALID_ACCOUNT_DETAILS(24,"Invalid account details"),
  INVALID_ACCOUNT_NUMBER(25,"Invalid Account Number"),
  INVALID_USER_ID(26,"Invalid User Id"),
  DUPLICATE_TRANSACTION(27,"Duplicate Transaction Id"),
  IMPS_NOT_AVAILABLE(28,"Not Eligible for IMPS"),
  TRANSACTION_NOT_FOUND(29, "Transaction not found"),
  BATCH_LIMIT_EXCEEDED(30, "You exceeded the batch limit of this API"),
  TRANSACTION_NOT_IN_VALID_STATE(31, "Transaction not in valid state"),
  OPERATION_NOT_ALLOWED(32, "Operation Not Allowed"),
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
  
  FASTAGID_VEHICLE_PAIR_VALIDATION_FAILED(209, "Verification failed for FastagId and Vehicle no"),

  WALLET_DOES_NOT_EXIST(300, "Wallet does not exist for this user"),
  INSUFFICIENT_FUNDS(301,"Funds are not sufficient"),
  TRANSACTION_AMOUNT_LESS_THAN_LIMIT(302,"Transaction amount less than minimum limit"),
  TRANSACTION_AMOUNT_MORE_THAN_LIMIT(303,"Transaction amount more than maximum limit"),
  INCORRECT_TRANSACTION_AMOUNT(304,"Total transaction amount should be equal to sum of wallet and other pay amount"),

  INVALID_TRANSACTION_ID(400,"Invalid Transaction Id"),
  INVALID_PAYMENT_MODE(401, "Invalid Payment Mode"),
  INVALID_BANK_ID(402, "Invalid bank id"),
  INVALID_INPUT_WALLET_AMOUNT(403, "Invalid wallet amount in input"),
  INVALID_INPUT_AMOUNT_FOR_CASH(404, "Invalid input amount for cash, should be less than 200000"),
  INVALID_INPUT_FOR_BANK_ADDITION(405, "Invalid min or max count for bank addition"),
  INVALID_TRANSACTION(406, "Invalid Transaction Request"),

  FILE_NOT_FOUND(501, "file not found"),
  FILE_FORMAT_NOT_VALID(502, "file format not valid"),

  INVALID_CLIENT_TRANSACTION_ID(600, "Payment already exists with same client transaction id"),
  CREATE_QR_RAZORPAY_EXCEPTION(601, "Razorpay exception while creating qr code"),
  FETCH_QR_RAZORPAY_EXCEPTION(602, "Razorpay exception while fetching qr code"),
  CLOSE_QR_RAZORPAY_EXCEPTION(603, "Razorpay exception while closing qr code"),
  
  INVALID_TRANSACTION_TYPE(900, "Invalid Transaction Type"),
  REMARKS_LENGTH_EXCEEDED(901, "Remarks length exceeded"),

  PAYMENT_ALREADY_COMPLETED(1001, "Payment already completed, can't cancel"),
  LINK_ALREADY_EXPIRED(1002, "Link already expired"),
  CREATE_LINK_RAZORPAY_EXCEPTION(1003, "Razorpay exception while creating payment link"),
  DUPLICATE_TRANSACTION_NO_PAYMENT_LINK(1004, "Duplicate transactionNo exception while saving payment link info into DB"),
  PAYMENT_ALREADY_FAILED(1005, "Payment already failed, can't cancel"),
  INVALID_TRANSFER_TYPE(1006, "Incorrect transfer type"),

  THIRD_PARTY_EXCEPTION(5000, "Third party call failed"),
  THIRD_PARTY_UNKNOWN_RESPONSE_CODE(5001, "Unknown Response Code"),
  THIRD_PARTY_INVALID_RESPONSE(5002, "Invalid Response");

  /**
   * The code is a boxed Integer so it can be used directly as the CODE_MAP key and matched against
   * the Integer passed to valueOf.
   */
  private final Integer errorCode;
  private final String description;

  PaymentValidationErrorCodes(Integer errorCode, String description) {
    this.errorCode = errorCode;
    this.description = description;
    // Constants are constructed in declaration order, so a later constant that reuses a code finds
    // the earlier entry here. The thrown error aborts class initialisation instead of silently
    // overwriting the lookup target.
    if (Holder.CODE_MAP.containsKey(errorCode)) {
      throw new AssertionError("Duplicate Key : " + errorCode);
    }
    // After every constant has run this line, CODE_MAP holds exactly one entry per constant.
    Holder.CODE_MAP.put(errorCode, this);

  }

  /**
   * This overloads the built-in valueOf(String). A null code gives empty. An unused code such as
   * 208, the gap between 207 and 209, gives empty, because the map returns null and Optional.map
   * turns that null into empty. The code 301 gives INSUFFICIENT_FUNDS.
   */
  public static Optional<PaymentValidationErrorCodes> valueOf(Integer code) {
    return Optional.ofNullable(code).map(Holder.CODE_MAP::get);
  }

  /**
   * Pairs this constant's code and description, for example 301 with "Funds are not sufficient".
   */
  public ValidationError asValidationError() {
    return new ValidationError(getErrorCode(), getDescription());
  }


  // Holds the lookup map so it is initialised before the enum constants register themselves
  private static class Holder {
    /**
     * Only the enum constructor writes to this map; after the enum is initialised it is only read,
     * by valueOf.
     */
    static final Map<Integer, PaymentValidationErrorCodes> CODE_MAP = new HashMap<>();
  }

}
