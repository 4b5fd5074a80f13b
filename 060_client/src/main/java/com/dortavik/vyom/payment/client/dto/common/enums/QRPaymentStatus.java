/*
 * Lists the three statuses a QR payment can hold: initiated, completed or failed.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

public enum QRPaymentStatus {
  INITIATED,
  COMPLETED,
  FAILED;
}
