/*
 * Shared Joda-Time formatters and the Asia/Kolkata zone, with static helpers that format, fix a
 * zone on a formatter, or build DateTime values. Joda formatters are immutable and thread-safe, so
 * these constants can be reused across threads.
 */
package com.dortavik.vyom.payment.common.utils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeFormatUtils {
  public static final DateTimeFormatter _24HourTimeFormatter =
      DateTimeFormat.forPattern("HH:mm:ss");
  public static final DateTimeFormatter yyyymmdd = DateTimeFormat.forPattern("yyyy-MM-dd");
  public static final DateTimeFormatter ddmmyyyy = DateTimeFormat.forPattern("dd-MM-yyyy");
  public static final DateTimeFormatter ddmmmyyyy = DateTimeFormat.forPattern("dd MMM yyyy");
  public static final DateTimeFormatter dd_mm_yyyy = DateTimeFormat.forPattern("dd/MM/yyyy");
  public static final DateTimeFormatter dd_mm_yyyy_HH = DateTimeFormat.forPattern("dd-MM-yyyy:HH");
  public static final DateTimeZone IST = DateTimeZone.forID("Asia/Kolkata");

  /**
   * Returns null for a null dateTime instead of throwing. Otherwise it prints in the formatter's
   * zone if one is set, else in the value's own zone.
   */
  public static String toString(DateTime dateTime, DateTimeFormatter fmt) {
    if (dateTime == null) {
      return null;
    }
    return fmt.print(dateTime);
  }

  /**
   * Returns a new formatter fixed to IST and leaves the argument unchanged, so callers must use
   * the returned formatter.
   */
  public static DateTimeFormatter toLocalTimeZone(DateTimeFormatter fmt) {
    return fmt.withZone(IST);
  }

  /**
   * Reads the epoch milliseconds in IST, so 0 ms yields 05:30 on the epoch day, since IST is
   * UTC+5:30.
   */
  public static DateTime getDateTimeFromMillis(long milliseconds) {
    return new DateTime(milliseconds, IST);
  }

  /**
   * DateTime.now() uses the JVM default zone, not IST, so the dd-MM-yyyy result follows the
   * server's zone.
   */
  public static String getCurrentDate() {
    return toString(DateTime.now(), ddmmyyyy);
  }
}
