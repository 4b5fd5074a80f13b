// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.dto;

import java.io.Serializable;

/** A validation failure handed back to callers: its numeric code and its description. */
public class ValidationError implements Serializable {

  private final Integer errorCode;

  private final String description;

  public ValidationError(Integer errorCode, String description) {
    this.errorCode = errorCode;
    this.description = description;
  }

  public Integer getErrorCode() {
    return errorCode;
  }

  public String getDescription() {
    return description;
  }
}
