/*
 * Enumerates SMS templates, each pairing an integer code with a request parameter string; Lombok
 * @Getter exposes both through getCode() and getRequestParam().
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import lombok.Getter;

@Getter
public enum  SmsTemplateEnum {
    FUEL_REFUND_DUE_TO_CANCELLATION(27, "FUEL_REFUND_DUE_TO_CANCELLATION"),
    FUEL_VOUCHER_GENERATED(28, "FUEL_VOUCHER_GENERATED"),
    FUEL_VOUCHER_GENERATION_FAILED(29, "FUEL_VOUCHER_GENERATION_FAILED"),
    FUEL_VOUCHER_GENERATION_SUCCESS_CASHBACK(42, "FUEL_VOUCHER_GENERATION_SUCCESS_CASHBACK"),
    FASTAG_RECHARGE_SUCCESS_CASHBACK(43, "FASTAG_RECHARGE_SUCCESS_CASHBACK");


    private int code;
    /**
     * Each constant's request parameter is the same as its own constant name.
     */
    private String requestParam;

    SmsTemplateEnum(final int code, final String requestParam){
        this.code = code;
        this.requestParam = requestParam;
    }
}
