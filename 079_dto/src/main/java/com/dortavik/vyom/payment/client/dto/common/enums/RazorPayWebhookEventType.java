/*
 * Maps Razorpay webhook event name strings to constants and sorts them into payment and
 * payment-link events. Vavr's Match compares the input with each constant's wehbookEventType by
 * exact, case-sensitive equality, and a final wildcard case supplies the default.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import static io.vavr.API.$;
import static io.vavr.API.Case;

import io.vavr.API;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum RazorPayWebhookEventType {

  PAYMENT_AUTHORIZED ("payment.authorized"),

  PAYMENT_CAPTURED ("payment.captured"),

  PAYMENT_FAILED ("payment.failed"),

  INVOICE_PAID ("invoice.paid"),

  INVOICE_EXPIRED ("invoice.expired"),

  UNKNOWN ("unknown")
  ;

  private String wehbookEventType;

  /**
   * Returns true only for payment.authorized, payment.captured and payment.failed; the wildcard
   * case returns the preset false, so "invoice.paid" or "Payment.Captured" give false.
   */
  public static Boolean isPaymentEvent(String value) {
    Boolean isPaymentEvent = false;

    isPaymentEvent =
        API.Match(value)
            .of(
                Case($(RazorPayWebhookEventType.PAYMENT_AUTHORIZED.getWehbookEventType()), true),
                Case($(RazorPayWebhookEventType.PAYMENT_CAPTURED.getWehbookEventType()), true),
                Case($(RazorPayWebhookEventType.PAYMENT_FAILED.getWehbookEventType()), true),
                Case($(), isPaymentEvent));

    return isPaymentEvent;
  }

  /**
   * Follows the same pattern for the two invoice events, invoice.paid and invoice.expired; every
   * other string yields false.
   */
  public static Boolean isPaymenLinktEvent(String value) {
    Boolean isPaymentLinkEvent = false;

    isPaymentLinkEvent =
        API.Match(value)
            .of(
                Case($(RazorPayWebhookEventType.INVOICE_EXPIRED.getWehbookEventType()), true),
                Case($(RazorPayWebhookEventType.INVOICE_PAID.getWehbookEventType()), true),
                Case($(), isPaymentLinkEvent));

    return isPaymentLinkEvent;
  }

  public static RazorPayWebhookEventType getValue(String value) {
    // Any unmatched string, including "unknown" itself, falls to the wildcard and returns UNKNOWN,
    // so a successful match never returns null.
    return API.Match(value)
        .of(
            Case(
                $(RazorPayWebhookEventType.INVOICE_EXPIRED.getWehbookEventType()),
                INVOICE_EXPIRED),
            Case($(RazorPayWebhookEventType.INVOICE_PAID.getWehbookEventType()), INVOICE_PAID),
            Case(
                $(RazorPayWebhookEventType.PAYMENT_AUTHORIZED.getWehbookEventType()),
                PAYMENT_AUTHORIZED),
            Case(
                $(RazorPayWebhookEventType.PAYMENT_CAPTURED.getWehbookEventType()),
                PAYMENT_CAPTURED),
            Case($(RazorPayWebhookEventType.PAYMENT_FAILED.getWehbookEventType()), PAYMENT_FAILED),
            Case($(), UNKNOWN));
  }
}
