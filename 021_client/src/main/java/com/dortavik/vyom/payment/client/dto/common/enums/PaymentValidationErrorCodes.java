/*
 * Enumerates payment validation failures, pairing each numeric code with a readable message, and
 * keeps a code-to-constant map so a bare integer can be turned back into its constant. Codes come
 * in bands: the 20s cover client, account and transaction checks, the 50s cover account edits, the
 * 120s cover phone and voucher issues, the 200s cover fuel and tag vendors and coupons, and 301
 * covers funds.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import com.vyom.athena.base.dto.ValidationError;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import lombok.Getter;

@Getter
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
  INVALID_FUEL_COUPON(202,"Invalid Coupon Name"),
  FUEL_COUPON_INAPPLICABLE_FOR_USER(203,"Coupon is not applicable for this user"),
  FUEL_COUPON_INAPPLICABLE_FOR_VENDOR(204,"Coupon is not applicable for this fuel vendor"),
  FUEL_COUPON_USAGE_EXHAUSTED(205,"Number of application of coupons exhausted"),
  FUEL_COUPON_BELOW_MIN_AMOUNT(206,"Min Amount for coupon eligibility not satisfied"),
  FUEL_COUPON_EXPIRED(207,"Coupon is no longer valid"),
  FASTAG_VENDOR_INVALID(208, "Invaild FASTag Vendor Name"),
  INSUFFICIENT_FUNDS(301, "Funds are not sufficient");

  private final Integer errorCode;
  private final String description;
  /**
   * The map sits in a nested class because enum constructors cannot touch the enum's own static
   * fields. The holder is initialised on first use, inside the first constant's constructor.
   */
  private static class Holder {
    static final Map<Integer, PaymentValidationErrorCodes> CODE_MAP = new HashMap<>();
  }

  PaymentValidationErrorCodes(Integer errorCode, String description) {
    this.errorCode = errorCode;
    this.description = description;
    // A repeated code makes class initialisation fail, so every code must stay unique when
    // constants are added.
    if (Holder.CODE_MAP.containsKey(errorCode)) throw new AssertionError("Duplicate Key : " + errorCode);
    Holder.CODE_MAP.put(errorCode, this);
  }

  /**
   * A null code yields empty. An unknown code also yields empty because the map returns null for
   * it. For example, valueOf(22) gives INVALID_IFSC and valueOf(99) gives empty.
   */
  public static Optional<PaymentValidationErrorCodes> valueOf(Integer code) {
    return Optional.ofNullable(code).map(Holder.CODE_MAP::get);
  }

  public ValidationError asValidationError() {
    return new ValidationError(getErrorCode(), getDescription());
  }

}
