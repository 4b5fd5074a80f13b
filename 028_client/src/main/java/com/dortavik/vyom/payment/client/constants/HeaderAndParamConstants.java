/*
 * Shared string names for request headers and parameters, so every caller spells each key the same
 * way.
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
   * Uses hyphenated title case, unlike the lower-case and camel-case keys above.
   */
  public static final String CLIENT_TRANSACTION_ID = "Client-Transaction-Id";
}
