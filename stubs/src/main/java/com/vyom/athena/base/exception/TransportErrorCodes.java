// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.exception;

public enum TransportErrorCodes {
  UNKNOWN_EXCEPTION,
  UNKOWN_EXCEPTION,
  REQUEST_TYPE_ERROR_EXCEPTION
}
