package com.dortavik.vyom.payment.common.enums;

/**
 * Status of a payment as the payment service itself decides it, beside the status that the bank
 * or gateway reports ({@link com.dortavik.vyom.payment.client.enums.PaymentExternalStatus}); both
 * follow the same steps.
 */
public enum PaymentInternalStatus {

  /**
   * Declaration order follows the steps, and ordinal() and compareTo follow that order, so
   * reordering the constants changes them.
   */
  NOT_INITIATED,
  INITIATED,
  IN_PROGRESS,
  VERIFICATION_FAILED,
  FAILED,
  REFUND,
  COMPLETED
}
