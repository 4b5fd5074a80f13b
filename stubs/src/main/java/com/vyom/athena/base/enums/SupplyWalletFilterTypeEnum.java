// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written
// from its callers.
package com.vyom.athena.base.enums;

/** Category of a supply wallet statement line, by which a statement is filtered. */
public enum SupplyWalletFilterTypeEnum {
  ADVANCE,
  BALANCE,
  DIRECTPAY,
  CASHBACK,
  REFUND,
  FUEL_VOUCHER,
  FASTAG,
  OTBA,
  OWBA,
  TDS
}
