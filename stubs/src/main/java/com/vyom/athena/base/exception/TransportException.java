// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.exception;

/** A remote call that failed: the service answered with an error, or could not be reached. */
public class TransportException extends Exception {

  private final TransportErrorCodes errorCode;

  public TransportException(String message, TransportErrorCodes errorCode) {
    super(message);
    this.errorCode = errorCode;
  }

  public TransportException(Throwable cause, TransportErrorCodes errorCode) {
    super(cause);
    this.errorCode = errorCode;
  }

  public TransportException(String message, Throwable cause, TransportErrorCodes errorCode) {
    super(message, cause);
    this.errorCode = errorCode;
  }

  public TransportErrorCodes getErrorCode() {
    return errorCode;
  }
}
