/*
 * Maps payment modes to integer codes and back, with ANY at 100, outside the 1 to 7 range.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Arrays;
import java.util.List;

/**
 * Type of payment mode
 */
public enum GetPaymentMode {

    NETBANKING(1),
    RTGS_NEFT(2),
    UPI(3),
    NEFT(4),
    CASH(5),
    IMPS(6),
    CARD(7),
    ANY(100);


    private Integer code;

    public static final List<GetPaymentMode> nonPgModes = Arrays.asList(IMPS, NEFT, RTGS_NEFT);

    GetPaymentMode(Integer code) {
        this.code = code;
    }

    /**
     * Scans the constants in order. An unknown or null code matches nothing and yields null, so 8
     * returns null.
     */
    public static GetPaymentMode getValue(Integer value) {
        for(GetPaymentMode e : values()) {
            if(e.code.equals(value)) {
                return e;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }
}
