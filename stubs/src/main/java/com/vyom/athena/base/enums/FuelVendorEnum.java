// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.enums;

/** Fuel company whose pumps take the wallet; a coupon's vendor names one of these. */
public enum FuelVendorEnum {
  IOCL,
  HPCL,
  BPCL
}
