/*
 * Collects the string keys that client calls use as request header and query parameter names, so
 * callers and implementations share one spelling.
 */
package com.dortavik.vyom.payment.client.constants;

public class HeaderAndParamConstants {

  public static final String PASS = "pass";

  public static final String REQUEST_SOURCE = "s";

  public static final String IFSC = "ifsc";
  public static final String BANK_CODE = "bankCode";
  public static final String STATE_CODE = "stateCode";
  public static final String DISTRICT_CODE = "districtCode";
  public static final String BRANCH_CODE = "branchCode";

  /**
   * The singular and plural keys are different strings, so a caller must send whichever one the
   * endpoint reads.
   */
  public static final String CLIENT_TRANSACTION_ID = "Client-Transaction-Id";
  public static final String CLIENT_TRANSACTION_IDS = "Client-Transaction-Ids";

  public static final String X_Razorpay_Signature = "X-Razorpay-Signature";
  public static final String X_VYOM_SIGNATURE = "X-VYOM-SIGNATURE";
  public static final String USER_ID = "uid";
  public static final String SIZE = "size";
  public static final String PAGE = "page";
  /**
   * These keys use lower-case hyphenated names, unlike the camel-case bank location keys above.
   */
  public static final String START_TIME = "start-time";
  public static final String END_TIME = "end-time";
  public static final String PHONE_NUMBER = "phone-number";
}
