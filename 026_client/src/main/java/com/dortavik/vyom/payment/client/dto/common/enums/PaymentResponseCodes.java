package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Each constant carries a numeric code that must be unique across the enum; a repeated code fails
 * class initialisation with an AssertionError.
 */
public enum PaymentResponseCodes {

    /*
     * Error Codes starting with 0 are to be used for success responses
     * Error Codes starting with 1 are to be used for validation errors
     * Error Codes starting with 2 are to be used for errors encountered
     * by the server during processing.
     * */
    SUCCESS(0, "Success"),
    VALIDATION_ERROR(1, "Validation Error"),
    FAILURE(2, "Failed"),
    DOWNLOAD_FAILURE_ERROR_CODE(100, "Sorry we couldn't send the downloadUsingPassword link. Please try after some time."),

    /*
     *
     * Codes starting with 2 will be used to validate valid input.
     * But the request fails due to error in the system
     *
     * */
    COMMUNICATION_BREAKDOWN(200, "Please try again later"),
    MORE_THAN_FINO_TRANSACTION_PER_AADHAR_CARD(300, "More than fino transactions found per aadhar card no"),
    AMOUNT_MISMATCHED(301, "Amount confirmed does not match with amount stored"),
    CASH_TRANSACTION_CANNOT_BE_CANCELLED(310, "Cash transaction cannot be cancelled any more"),
    CASH_TRANSACTIONS_NOT_PRESENT(320, "Cash transactions not present for given details"),

    CONFLICTING_REQUEST(409, "request could not be processed because of conflict in the request"),
    UNKNOWN_ERROR(500, "Server encountered unexpected error");

    private Integer code;
    private String responseMessage;

    /**
     * Constants are built in declaration order, so the first constant declared with a code wins
     * the lookup slot and any later one with the same code throws.
     */
    PaymentResponseCodes(Integer code, String responseMessage) {
        this.code = code;
        this.responseMessage = responseMessage;
        // below check is just an extra check to ensure that duplicate code
        // entries are not present in this enum.
        if (Holder.CODE_MAP.containsKey(code)) {
            throw new AssertionError("Duplicate Key : " + code);
        } else {
            Holder.CODE_MAP.put(code, this);
        }
    }

    /**
     * Overloads the built-in valueOf(String) with a lookup by numeric code; a null code or an
     * unknown code both give an empty Optional, never an exception.
     */
    public static Optional<PaymentResponseCodes> valueOf(Integer code) {
        return Optional.ofNullable(code).map(Holder.CODE_MAP::get);
    }

    public Integer getCode() {
        return code;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    /*
     * Holds the code lookup map in a nested class, since an enum constructor
     * cannot refer to the enum's own static fields.
     */
    private static class Holder {
        /**
         * Filled only during enum initialisation and read afterwards, so the unsynchronised
         * HashMap is not written concurrently.
         */
        static final Map<Integer, PaymentResponseCodes> CODE_MAP = new HashMap<>();

    }
}
