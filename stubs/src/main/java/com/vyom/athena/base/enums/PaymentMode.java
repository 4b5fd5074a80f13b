// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.enums;

/** Way a payment is made or released; ANY leaves the choice to the payment service. */
public enum PaymentMode {
  ANY,
  IMPS,
  NEFT,
  UPI
}
