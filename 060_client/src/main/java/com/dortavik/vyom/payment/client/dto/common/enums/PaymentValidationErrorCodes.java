/*
 * Defines the payment service's catalogue of validation errors, each with a unique numeric code
 * and a message. A constant can be turned into a ValidationError, or looked up again by its code.
 * Each constant registers its code in a lazily created map as it is constructed, so a repeated
 * code stops the enum from loading at all. Codes fall into numbered bands: the 20s for client,
 * account and transaction input, the 200s for fuel coupons, the 300s for wallet funds and the
 * 1000s for link, QR and refund gateway errors.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import com.vyom.athena.base.dto.ValidationError;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import lombok.Getter;

@Getter
public enum PaymentValidationErrorCodes {
    DUPLICATE_CLIENT(20,"Duplicate Client"),
    INVALID_CLIENT(21,"Invalid Client"),
    INVALID_IFSC(22,"Invalid IFSC"),
    INVALID_PAYMENT_ID(23,"Invalid Payment Id"),
    INVALID_ACCOUNT_DETAILS(24,"Invalid account details"),
    INVALID_ACCOUNT_NUMBER(25,"Invalid Account Number"),
    INVALID_USER_ID(26,"Invalid User Id"),
    DUPLICATE_TRANSACTION(27,"Duplicate Transaction Id"),
    IMPS_NOT_AVAILABLE(28,"Not Eligible for IMPS"),
    TRANSACTION_NOT_FOUND(29,"Transaction not found"),
    BATCH_LIMIT_EXCEEDED(30,"You exceeded the batch limit of this API"),
    TRANSACTION_NOT_IN_VALID_STATE(31,"Transaction not in valid state"),
    OPERATION_NOT_ALLOWED(32,"Operation Not Allowed"),

    USELESS_USER_DETAILS(50,"Useless user details update"),
    VERIFIED_ACCOUNT_MODIFICATION(51,"Cant Edit account details of verified user"),
    PENDING_ACCOUNT_MODIFICATION(52,"Cant Edit account details of pending user"),
    DUPLICATE_ACCOUNT_REGISTRATION(53,"Duplicate account details exist for a different user"),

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
    INSUFFICIENT_FUNDS(301, "Funds are not sufficient"),
    TRANSACTION_AMOUNT_LESS_THAN_LIMIT(302, "Transaction amount less than minimum limit"),
    TRANSACTION_AMOUNT_MORE_THAN_LIMIT(303, "Transaction amount more than maximum limit"),
    INCORRECT_TRANSACTION_AMOUNT(304,
            "Total transaction amount should be equal to sum of wallet and other pay amount"),

    INVALID_TRANSACTION_ID(400,"Invalid Transaction Id"),

    INVALID_PAYMENT_MODE(401, "Invalid Payment Mode"),

    INVALID_BANK_ID(402, "Invalid bank id"),

    INVALID_INPUT_WALLET_AMOUNT(403, "Invalid wallet amount in input"),

    INVALID_INPUT_AMOUNT_FOR_CASH(404, "Invalid input amount for cash, should be less than 200000"),

    INVALID_INPUT_FOR_BANK_ADDITION(405, "Invalid min or max count for bank addition"),

    INVALID_TRANSACTION(406,"Invalid Transaction Request"),

    FILE_NOT_FOUND(501,"file not found"),

    FILE_FORMAT_NOT_VALID(502,"file format not valid"),

    INVALID_TRANSACTION_TYPE(900,"Invalid Transaction Type"),

    REMARKS_LENGTH_EXCEEDED(901,"Remarks length exceeded"),

    PAYMENT_ALREADY_COMPLETED(1001,"Payment already completed, can't cancel"),

    LINK_ALREADY_EXPIRED(1002,"Link already expired"),

    CREATE_LINK_RAZORPAY_EXCEPTION(1003,"Razorpay exception while creating payment link"),

    DUPLICATE_TRANSACTION_NO_PAYMENT_LINK(1004,"Duplicate transactionNo exception while saving payment link info into DB"),

    PAYMENT_ALREADY_FAILED(1005,"Payment already failed, can't cancel"),


    INVALID_TRANSFER_TYPE(1006,"Incorrect transfer type"),

    CREATE_LINK_PAYTM_EXCEPTION(1010,"Paytm exception while creating payment link"),

    CREATE_QR_PAYTM_EXCEPTION(1011,"Paytm exception while creating QR"),

    INVALID_CLIENT_TRANSACTION_ID(1012,"Payment already exists for this client transaction id"),

    FETCH_QR_PAYTM_EXCEPTION(1013,"Paytm exception while fetching QR status"),

    FETCH_LINK_PAYTM_EXCEPTION(1014,"Paytm exception while fetching link transaction"),

    CREATE_REFUND_PAYTM_EXCEPTION(1015,"Paytm exception while creating refund"),

    FETCH_REFUND_PAYTM_EXCEPTION(1016,"Paytm exception while fetching refund status"),

    PAYMENT_NOT_ELIGIBLE_FOR_REFUND(1017,"Payment is not eligible for refund"),

    REFUND_GATEWAY_NOT_SUPPORTED(1018,"Refund is not supported for this payment gateway"),

    THIRD_PARTY_EXCEPTION(5000, "Third party call failed"),
    THIRD_PARTY_UNKNOWN_RESPONSE_CODE(5001, "Unknown Response Code"),
    THIRD_PARTY_INVALID_RESPONSE(5002, "Invalid Response");

    /**
     * Both fields are set once in the constructor, and errorCode also serves as the key in
     * Holder.CODE_MAP.
     */
    private final Integer errorCode;
    private final String description;

    /**
     * A nested holder is needed because an enum constructor may not read the enum's own static
     * fields, which are not yet initialised while the constants are built. This class is
     * initialised on first access, inside the first constant's constructor, so the map already
     * exists.
     */
    private static class Holder {
        static final Map<Integer, PaymentValidationErrorCodes> CODE_MAP = new HashMap<>();
    }

    PaymentValidationErrorCodes(Integer errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
        // Codes must be unique across all constants. Adding a constant with a used code, say a
        // second 301, throws here during enum class initialisation, so the first use of the enum
        // fails rather than the map quietly keeping only the later constant.
        if (Holder.CODE_MAP.containsKey(errorCode)) {
            throw new AssertionError("Duplicate Key : " + errorCode);
        }
        Holder.CODE_MAP.put(errorCode, this);
    }

    /**
     * Overloads the built-in valueOf(String). A null code, or a code no constant has such as 208,
     * yields an empty Optional, because Optional.map turns the null from get into empty; 301
     * yields INSUFFICIENT_FUNDS.
     */
    public static Optional<PaymentValidationErrorCodes> valueOf(Integer code) {
        return Optional.ofNullable(code).map(Holder.CODE_MAP::get);
    }

    /**
     * Builds a new ValidationError on each call from the code and description, e.g. code 29 with
     * "Transaction not found".
     */
    public ValidationError asValidationError(){
        return new ValidationError(getErrorCode(), getDescription());
    }
}
