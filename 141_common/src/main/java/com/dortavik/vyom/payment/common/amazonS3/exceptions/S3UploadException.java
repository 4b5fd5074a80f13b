/*
 * Checked exception built from a message alone, with no cause or extra fields.
 */
package com.dortavik.vyom.payment.common.amazonS3.exceptions;

public class S3UploadException extends Exception {

  private static final long serialVersionUID = -8194154255414631686L;

  public S3UploadException(String message) {
    super(message);
  }
}
