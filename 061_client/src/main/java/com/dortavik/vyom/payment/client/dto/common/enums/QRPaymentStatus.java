/*
 * Lists three QR payment states, each carrying a readable label returned by a generated getter.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import lombok.Getter;

@Getter
public enum QRPaymentStatus {
  INITIATED("Initiated"),
  COMPLETED("Completed"),
  FAILED("Failed");

  private final String value;

  QRPaymentStatus(String value) {
    this.value = value;
  }
}
