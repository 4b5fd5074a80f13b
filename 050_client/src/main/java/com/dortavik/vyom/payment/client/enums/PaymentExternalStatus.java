/*
 * Seven payment states, from not yet initiated to refund or completed.
 */
package com.dortavik.vyom.payment.client.enums;

public enum PaymentExternalStatus {

  NOT_INITIATED,
  INITIATED,
  IN_PROGRESS,
  VERIFICATION_FAILED,
  FAILED,
  REFUND,
  COMPLETED
}
