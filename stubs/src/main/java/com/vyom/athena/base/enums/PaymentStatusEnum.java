// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.enums;

/** State of a payment as the payment service reports it (payment links, releases, transfers). */
public enum PaymentStatusEnum {
  INITIATED,
  PENDING,
  SUCCESS,
  FAILED,
  EXPIRED
}
