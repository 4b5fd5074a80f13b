// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.enums;

/** State of a supply wallet transaction. */
public enum SupplyWalletTransactionStatus {
  PENDING,
  SUCCESS,
  FAILED
}
