/*
 * Lists the states of a QR payment, each with a display string exposed by getValue.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum QRPaymentStatus {
  INITIATED("Initiated"),
  COMPLETED("Completed"),
  CANCELLED("Cancelled"),
  EXPIRED("Expired");

  private final String value;
}
