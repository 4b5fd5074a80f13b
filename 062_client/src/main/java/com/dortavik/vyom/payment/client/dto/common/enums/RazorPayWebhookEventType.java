/*
 * Maps Razorpay webhook event strings to constants and sorts an incoming string into payment,
 * payment-link, settlement or donation events. Every method runs a vavr Match whose cases compare
 * the input with each constant's string. Its last $() case catches anything else and gives false
 * or UNKNOWN.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import static io.vavr.API.$;
import static io.vavr.API.Case;
import static io.vavr.API.Match;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum RazorPayWebhookEventType {

    PAYMENT_AUTHORIZED("payment.authorized"),
    PAYMENT_CAPTURED("payment.captured"),
    PAYMENT_FAILED("payment.failed"),
    INVOICE_PAID("invoice.paid"),
    INVOICE_EXPIRED("invoice.expired"),
    SETTLEMENT_PROCESSED("settlement.processed"),
    UNKNOWN("unknown");

    /**
     * The dotted event name sent by Razorpay; matching against it is exact, so "Payment.Captured"
     * matches nothing.
     */
    private String wehbookEventType;

    public static Boolean isPaymentEvent(String value){
        return Match(value).of(
                Case($(PAYMENT_AUTHORIZED.getWehbookEventType()),true),
                Case($(PAYMENT_CAPTURED.getWehbookEventType()),true),
                Case($(PAYMENT_FAILED.getWehbookEventType()),true),
                Case($(),false)
        );
    }

    /**
     * Only the two invoice events count here; any payment.* string returns false.
     */
    public static Boolean isPaymenLinktEvent(String value){
        return Match(value).of(
                Case($(INVOICE_EXPIRED.getWehbookEventType()),true),
                Case($(INVOICE_PAID.getWehbookEventType()),true),
                Case($(),false)
        );
    }

    public static Boolean isSettlementEvent(String value){
        return Match(value).of(
                Case($(SETTLEMENT_PROCESSED.getWehbookEventType()),true),
                Case($(),false)
        );
    }

    /**
     * Resolves a string to its constant, e.g. "invoice.paid" gives INVOICE_PAID; "unknown" and any
     * unlisted string reach the catch-all and give UNKNOWN.
     */
    public static RazorPayWebhookEventType getValue(String value){
        return Match(value).of(
                Case($(INVOICE_EXPIRED.getWehbookEventType()),INVOICE_EXPIRED),
                Case($(INVOICE_PAID.getWehbookEventType()),INVOICE_PAID),
                Case($(PAYMENT_AUTHORIZED.getWehbookEventType()),PAYMENT_AUTHORIZED),
                Case($(PAYMENT_CAPTURED.getWehbookEventType()),PAYMENT_CAPTURED),
                Case($(PAYMENT_FAILED.getWehbookEventType()),PAYMENT_FAILED),
                Case($(SETTLEMENT_PROCESSED.getWehbookEventType()),SETTLEMENT_PROCESSED),
                Case($(),UNKNOWN)
        );
    }

    /**
     * Only a captured payment counts, so "payment.authorized" gives false here although
     * isPaymentEvent gives true for it.
     */
    public static Boolean isDortavikFoundationDonationEvent(String value) {
        return Match(value).of(
                Case($(PAYMENT_CAPTURED.getWehbookEventType()),true),
                Case($(),false)
        );
    }

}
