/*
 * Maps Razorpay webhook event strings to constants and classifies them using Vavr pattern
 * matching. Each Case compares the input with a constant's event string, and the $() wildcard
 * supplies the fallback.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import static io.vavr.API.$;
import static io.vavr.API.Case;
import static io.vavr.API.Match;

import lombok.Getter;

@Getter
public enum RazorPayWebhookEventType {
  PAYMENT_AUTHORIZED("payment.authorized"),
  PAYMENT_CAPTURED("payment.captured"),
  PAYMENT_FAILED("payment.failed"),
  INVOICE_PAID("invoice.paid"),
  INVOICE_EXPIRED("invoice.expired"),
  SETTLEMENT_PROCESSED("settlement.processed"),
  UNKNOWN("unknown");

  private String wehbookEventType;

  private RazorPayWebhookEventType(String wehbookEventType) {
    this.wehbookEventType = wehbookEventType;
  }

  /**
   * True only for the three payment.* strings; invoice, settlement and any other string give
   * false.
   */
  public static Boolean isPaymentEvent(String value) {
    Boolean c = false;

    c = Match(value).of(
        Case($(PAYMENT_AUTHORIZED.getWehbookEventType()), true),
        Case($(PAYMENT_CAPTURED.getWehbookEventType()), true),
        Case($(PAYMENT_FAILED.getWehbookEventType()), true),
        Case($(), false)
    );
    return c;
  }

  public static Boolean isPaymenLinktEvent(String value) {
    Boolean c = false;

    c = Match(value).of(
        Case($(INVOICE_EXPIRED.getWehbookEventType()), true),
        Case($(INVOICE_PAID.getWehbookEventType()), true),
        Case($(), false)
    );
    return c;
  }

  /**
   * Cases are tried in order and the first equal string wins. Any unlisted string, including
   * "unknown" itself, reaches the wildcard and yields UNKNOWN, so an unrecognised event maps to
   * UNKNOWN rather than failing.
   */
  public static RazorPayWebhookEventType getValue(String value) {
    RazorPayWebhookEventType c;

    c = Match(value).of(
        Case($(INVOICE_EXPIRED.getWehbookEventType()), INVOICE_EXPIRED),
        Case($(INVOICE_PAID.getWehbookEventType()), INVOICE_PAID),
        Case($(PAYMENT_AUTHORIZED.getWehbookEventType()), PAYMENT_AUTHORIZED),
        Case($(PAYMENT_CAPTURED.getWehbookEventType()), PAYMENT_CAPTURED),
        Case($(PAYMENT_FAILED.getWehbookEventType()), PAYMENT_FAILED),
        Case($(SETTLEMENT_PROCESSED.getWehbookEventType()), SETTLEMENT_PROCESSED),
        Case($(), UNKNOWN)
    );
    return c;
  }

}
