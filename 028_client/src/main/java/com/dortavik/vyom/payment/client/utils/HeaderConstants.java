/*
 * Holds shared header-name strings as public static final constants.
 */
package com.dortavik.vyom.payment.client.utils;

public class HeaderConstants {

  public static final String REQUEST_SOURCE = "s";
  public static final String PASS = "pass";

}
