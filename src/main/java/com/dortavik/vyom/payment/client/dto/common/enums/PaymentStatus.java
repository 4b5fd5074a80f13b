package com.dortavik.vyom.payment.client.dto.common.enums;

import com.vyom.athena.base.enums.PaymentStatusEnum;

/**
 * State of a money transfer; it carries the same states as the older PaymentStatusEnum, under the
 * same names.
 */
public enum PaymentStatus {
  INITIATED,
  PENDING,
  SUCCESS,
  FAILED,
  EXPIRED;

  /**
   * Throws IllegalArgumentException if PaymentStatusEnum has a state not listed here, and
   * NullPointerException on null.
   */
  public static PaymentStatus valueOf(PaymentStatusEnum status) {
    return valueOf(status.name());
  }
}
