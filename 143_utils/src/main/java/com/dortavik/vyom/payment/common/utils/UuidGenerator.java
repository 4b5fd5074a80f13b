/*
 * Builds random identifier strings from commons-lang3 random letters and digits, with a
 * 30-character uppercase default.
 */
package com.dortavik.vyom.payment.common.utils;

import org.apache.commons.lang3.RandomStringUtils;

public class UuidGenerator {

  public static final int NUMBER_OF_CHARACTER = 30;

  public static String getAsString() {
    // Uppercasing the mixed-case output leaves only A-Z and 0-9 in the result.
    return getRandomAlphaNumberic(NUMBER_OF_CHARACTER).toUpperCase();
  }

  public static String getRandomAlphaNumberic(final int noOfCharacter) {
    // A count of zero gives an empty string, and a negative count makes the library throw.
    return RandomStringUtils.randomAlphanumeric(noOfCharacter);
  }

  public static String getRandomNumberic(final int noOfCharacter) {
    return RandomStringUtils.randomNumeric(noOfCharacter);
  }
}
