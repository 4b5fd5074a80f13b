// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written
// from its callers.
package com.vyom.athena.base.enums;

/** Kind of a supply wallet transaction. */
public enum SupplyWalletTransactionType {
  CREDIT,
  DEBIT,
  CASHBACK,
  CASHBACK_DEBIT,
  REFUND,
  REVERSE_CREDIT,
  CREDIT_TO_CASH
}
