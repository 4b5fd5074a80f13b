// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.exception;

/** A request that the platform refuses because a value in it is not valid. */
public class ValidationException extends Exception {

  public ValidationException(String message) {
    super(message);
  }
}
