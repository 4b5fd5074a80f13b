// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.enums;

/** Bank that carried a wallet transaction (the banks of the payment client's servers). */
public enum BankEnum {
  AXIS,
  ICICI,
  YESBANK,
  IDFC
}
