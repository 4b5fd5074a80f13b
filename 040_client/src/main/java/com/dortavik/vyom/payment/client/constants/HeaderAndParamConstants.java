/*
 * Holds the string keys that the payment client uses as HTTP header and query-parameter names, so
 * that the request code and its callers share one spelling.
 */
package com.dortavik.vyom.payment.client.constants;

public class HeaderAndParamConstants {

    public static final String PASS = "pass";
    /**
     * The same key "s" is a header in getHeadersMap but a query parameter in processCallBack.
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
}
