/*
 * Defines the fixed set of numeric payment response codes, each paired with a message for callers.
 * Every constant's constructor records itself in a shared code-to-constant map, so
 * valueOf(Integer) can look a constant up from a number such as one read off a response.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public enum PaymentResponseCodes {


    SUCCESS(0, "Success"),
    VALIDATION_ERROR(1, "Validation Error"),
    FAILURE(2, "Failed"),
    DOWNLOAD_FAILURE_ERROR_CODE(100, "Sorry we couldn't send the download link. Please try after some time."),
    COMMUNICATION_BREAKDOWN(200, "Please try again later"),
    MORE_THAN_FINO_TRANSACTION_PER_AADHAR_CARD(300, "More than fino transactions found per aadhar card no"),
    AMOUNT_MISMATCHED(301, "Amount confirmed does not match with amount stored"),
    CASH_TRANSACTION_CANNOT_BE_CANCELLED(310, "Cash transaction cannot be cancelled any more"),
    CASH_TRANSACTIONS_NOT_PRESENT(320, "Cash transactions not present for given details"),
    CONFLICTING_REQUEST(409, "request could not be processed because of conflict in the request"),
    UNKNOWN_ERROR(500, "Server encountered unexpected error");

    private Integer code;
    private String responseMessage;

    PaymentResponseCodes(Integer code, String responseMessage) {
        this.code = code;
        this.responseMessage = responseMessage;
        // Two constants with the same number would throw here while the enum class is being
        // initialised, so the enum fails to load rather than one entry silently replacing the
        // other in the map.
        if (Holder.CODE_MAP.containsKey(code))
            throw new AssertionError("Duplicate Key : " + code);
        Holder.CODE_MAP.put(code, this);
    }

    // Utility method to retrieve EnumObj from code, using an optional
    public static Optional<PaymentResponseCodes> valueOf(Integer code) {
        // This overloads the built-in valueOf(String), and its result is never null. A null code
        // gives an empty Optional, and so does an unknown one, because map turns the null from get
        // into empty: valueOf(409) gives CONFLICTING_REQUEST, while valueOf(404) is empty.
        return Optional.ofNullable(code).map(Holder.CODE_MAP::get);
    }

    public Integer getCode() {
        return this.code;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }

    /*
     * Put Enum objects into HashMaps in a static nested class to avoid illegal
     * forward reference problem for the Map
     */
    private static class Holder {
        static final Map<Integer, PaymentResponseCodes> CODE_MAP = new HashMap<>();
    }
}
