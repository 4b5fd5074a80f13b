// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.enums;

/** Why money moves into or out of a supply wallet. */
public enum SupplyWalletTransferType {
  ADVANCE,
  BALANCE,
  CASHBACK,
  OWBA,
  OTBA
}
