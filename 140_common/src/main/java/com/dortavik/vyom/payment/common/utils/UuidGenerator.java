/*
 * Builds random identifier strings: getAsString returns NUMBER_OF_CHARACTER (30) random letters
 * and digits upper-cased, while format strips the hyphens from a UUID's text and upper-cases it,
 * giving 32 hex characters.
 */
package com.dortavik.vyom.payment.common.utils;

import java.util.UUID;

import org.apache.commons.lang3.RandomStringUtils;

public class UuidGenerator {

  public static final int NUMBER_OF_CHARACTER = 30;

  public static String getAsString() {
    return getRandomAlphaNumberic(NUMBER_OF_CHARACTER).toUpperCase();
  }

  protected static String format(UUID u) {
    return u.toString().replaceAll("-", "").toUpperCase();
  }

  public static String getRandomAlphaNumberic(int count) {
    return RandomStringUtils.randomAlphanumeric(count);
  }
}
