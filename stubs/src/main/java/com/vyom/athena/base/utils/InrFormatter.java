// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written
// from its callers.
package com.vyom.athena.base.utils;

import java.util.Optional;

/** Rupee amounts written with Indian digit grouping: 1234567 becomes "12,34,567". */
public final class InrFormatter {

  private InrFormatter() {
  }

  public static Optional<String> toCommaSeparatedString(long amount) {
    String digits = Long.toString(Math.abs(amount));
    StringBuilder out = new StringBuilder();
    int end = digits.length();
    int group = 3;
    while (end > group) {
      out.insert(0, "," + digits.substring(end - group, end));
      end -= group;
      group = 2;
    }
    out.insert(0, digits.substring(0, end));
    return Optional.of(amount < 0 ? "-" + out : out.toString());
  }
}
