/*
 * Lists the fuel voucher and refund SMS templates, each with a numeric code and a request
 * parameter equal to its name; Lombok generates getters for both.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import lombok.Getter;

@Getter
public enum SmsTemplateEnum {
    FUEL_REFUND_DUE_TO_CANCELLATION(
            27,
            "FUEL_REFUND_DUE_TO_CANCELLATION"
    ),
    FUEL_VOUCHER_GENERATED(
            28,
            "FUEL_VOUCHER_GENERATED"
    ),
    FUEL_VOUCHER_GENERATION_FAILED(
            29,
            "FUEL_VOUCHER_GENERATION_FAILED"
    );

    private int code;

    private String requestParam;

    SmsTemplateEnum(
            final int code,
            final String requestParam
    ) {
        this.code = code;
        this.requestParam = requestParam;
    }
}
