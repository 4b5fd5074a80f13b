/*
 * Collects fixed string keys as public constants so every caller shares one spelling. The keys
 * come in three kinds: short lowercase parameter names such as the user id key, hyphenated names
 * for paging, time-range, phone and amount filters, and capitalised header-style names for
 * transaction ids and signatures.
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
   * The singular and plural keys differ only by the trailing s, so choosing the wrong one changes
   * which value is read.
   */
  public static final String CLIENT_TRANSACTION_ID = "Client-Transaction-Id";
  public static final String CLIENT_TRANSACTION_IDS = "Client-Transaction-Ids";
  public static final String X_Razorpay_Signature = "X-Razorpay-Signature";
  public static final String X_VYOM_SIGNATURE = "X-VYOM-SIGNATURE";
  public static final String USER_ID = "uid";
  public static final String SIZE = "size";
  public static final String PAGE = "page";
  public static final String START_TIME = "start-time";
  public static final String END_TIME = "end-time";
  public static final String PHONE_NUMBER = "phone-number";
  public static final String TRANSACTION_TYPE = "transaction-type";
  public static final String NUM_TRANSACTIONS = "num-transactions";
  public static final String AMOUNT = "amount";
  public static final String PAYMENT_ID = "payment-id";
}
