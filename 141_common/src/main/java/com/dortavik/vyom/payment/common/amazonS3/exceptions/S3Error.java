/*
 * Checked exception holding only a message, with no extra fields.
 */
package com.dortavik.vyom.payment.common.amazonS3.exceptions;

public class S3Error extends Exception {

  private static final long serialVersionUID = 9128534976409468326L;

  public S3Error(String message) {
    super(message);
  }
}
