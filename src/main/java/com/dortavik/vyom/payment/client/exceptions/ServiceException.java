package com.dortavik.vyom.payment.client.exceptions;

/**
 * Checked exception of the payment client: a failure inside the client itself (headers that cannot
 * be encrypted, a server that is not registered), carrying an error code and a message.
 */
public class ServiceException extends Exception {

  private static final long serialVersionUID = 1L;

  /**
   * Boxed, so a caller may pass null and getErrorCode then returns null. Take care when unboxing
   * it.
   */
  private final Integer errorCode;

  public ServiceException(Integer errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }

  public Integer getErrorCode() {
    return errorCode;
  }
}
