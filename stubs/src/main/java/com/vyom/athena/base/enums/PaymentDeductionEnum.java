// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.enums;

/** Kind of an amount held back from a payment. */
public enum PaymentDeductionEnum {
  TDS
}
