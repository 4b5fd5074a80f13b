/*
 * Defines the fixed set of numeric payment validation error codes with user-facing descriptions.
 * Each constant's constructor registers it in a map keyed by its number, with duplicates rejected,
 * and valueOf(Integer) reads that map back into an Optional. asValidationError converts a constant
 * into the shared ValidationError type. This enum keeps its own map, so its numbers are checked
 * only against each other and not against any other code enum.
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
    PHONE_NUMBER_INVALID(120, "Please try another phone number."),
    FAILED_TO_ENSURE_CARD(121, "Voucher generation failed, try again later."),
    FUEL_VENDOR_INVALID(201, "Invalid Fuel Vendor Name"),
    INVALID_FUEL_COUPON(202, "Invalid Coupon Name"),
    FUEL_COUPON_INAPPLICABLE_FOR_USER(203, "Coupon is not applicable for this user"),
    FUEL_COUPON_INAPPLICABLE_FOR_VENDOR(204, "Coupon is not applicable for this fuel vendor"),
    FUEL_COUPON_USAGE_EXHAUSTED(205, "Number of application of coupons exhausted"),
    FUEL_COUPON_BELOW_MIN_AMOUNT(206, "Min Amount for coupon eligibility not satisfied"),
    FUEL_COUPON_EXPIRED(207, "Coupon is no longer valid");
    private final Integer errorCode;
    private final String description;

    PaymentValidationErrorCodes(Integer errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
        // A repeated errorCode throws during enum initialisation, so the enum class can never load
        // with two constants behind one number.
        if (Holder.CODE_MAP.containsKey(errorCode))
            throw new AssertionError("Duplicate Key : " + errorCode);
        Holder.CODE_MAP.put(errorCode, this);
    }

    /*
     * Put Enum objects into HashMaps in a static nested class to avoid illegal forward
     * reference problem for the Map
     */
    private static class Holder {
        /**
         * The map is filled only by the constructors above, in declaration order, and nothing
         * shown modifies it after the class has loaded.
         */
        static final Map<Integer, PaymentValidationErrorCodes> CODE_MAP = new HashMap<>();
    }

    // Utility method to retrieve EnumObj from code, using an optional
    public static Optional<PaymentValidationErrorCodes> valueOf(Integer code) {
        // Returns empty both for a null code and for a number with no constant. For example,
        // valueOf(205) gives FUEL_COUPON_USAGE_EXHAUSTED, while valueOf(29) is empty.
        return Optional.ofNullable(code).map(Holder.CODE_MAP::get);
    }

    public ValidationError asValidationError() {
        // A new ValidationError is built on each call from this constant's code and description,
        // e.g. 22 and "Invalid IFSC" for INVALID_IFSC.
        return new ValidationError(this.getErrorCode(), this.getDescription());
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return description;
    }
}
