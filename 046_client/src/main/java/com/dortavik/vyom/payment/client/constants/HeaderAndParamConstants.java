/*
 * Holds the string names under which the payment client sends values such as bank branch lookup
 * codes, transaction ids, signatures, paging and a time window, so each name is spelled in one
 * place.
 */
package com.dortavik.vyom.payment.client.constants;

/** Header and request parameter names used by the payment client. */
public class HeaderAndParamConstants {

  public static final String PASS = "pass";

  /**
   * The wire name is the single letter "s", so searching for the constant's longer name will not
   * find uses of the raw string.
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

  public static final String X_VYOM_SIGNATURE = "X-VYOM-SIGNATURE";

  public static final String USER_ID = "uid";

  public static final String SIZE = "size";

  public static final String PAGE = "page";

  public static final String START_TIME = "start-time";

  public static final String END_TIME = "end-time";
}
