/*
 * Maps numeric vendor codes to constants; FINO is the only constant and has code 1.
 */
package com.dortavik.vyom.payment.client.dto.request;

public enum CashVendor {
    FINO(1);

    private Integer code;


    CashVendor(Integer code) {
        this.code = code;
    }

    public static CashVendor getValue(int value) {
        for (CashVendor e : CashVendor.values()) {
            // The Integer code is unboxed for this comparison, so it compares values, not
            // references; any code other than 1 falls through and gives null.
            if (e.code == value) {
                return e;
            }
        }
        return null;
    }

    public Integer getCode() {
        return this.code;
    }

}
