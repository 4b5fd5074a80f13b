/*
 * Names the supported payment gateways as bare constants with no codes or extra fields.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

public enum  PaymentGatewayEnum {
    PAYU,
    TECH_PROCESS,
    ICICI,
    YES_BANK,
    RAZOR_PAY,
    PAYTM
}
