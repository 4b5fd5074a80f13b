// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.enums;

/** Issuer of a FASTag; a coupon's vendor names one of these. */
public enum FastagProviderEnum {
  ICICI,
  IDFC,
  AXIS
}
