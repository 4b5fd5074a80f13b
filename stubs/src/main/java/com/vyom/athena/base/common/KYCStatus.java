// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.common;

/** Verification state of a user's bank account, as the payment service reports it. */
public enum KYCStatus {
  PENDING,
  VERIFIED,
  FAILED
}
