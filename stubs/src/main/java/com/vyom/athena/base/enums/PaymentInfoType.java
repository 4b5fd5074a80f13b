// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.enums;

/** Which part of a trip's payment an amount is. */
public enum PaymentInfoType {
  ADVANCE,
  BALANCE
}
