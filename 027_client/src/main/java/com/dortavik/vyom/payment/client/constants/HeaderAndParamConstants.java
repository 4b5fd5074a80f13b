/*
 * Header and query-parameter names the payment-link client sends, plus bank, state, district and
 * branch code keys.
 */
package com.dortavik.vyom.payment.client.constants;

public class HeaderAndParamConstants {

  public static final String PASS = "pass";
  /**
   * Sent as a header by most client calls but as a query parameter by the callback call.
   */
  public static final String REQUEST_SOURCE = "s";

  public static final String IFSC = "ifsc";
  public static final String BANK_CODE = "bankCode";
  public static final String STATE_CODE = "stateCode";
  public static final String DISTRICT_CODE = "districtCode";
  public static final String BRANCH_CODE = "branchCode";
  public static final String CLIENT_TRANSACTION_ID = "Client-Transaction-Id";
  public static final String CLIENT_TRANSACTION_IDS = "Client-Transaction-Ids";


  public static final String X_Razorpay_Signature = "X-Razorpay-Signature";
}
