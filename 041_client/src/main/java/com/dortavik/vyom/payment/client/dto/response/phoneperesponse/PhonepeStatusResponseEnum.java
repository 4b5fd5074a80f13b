/*
 * Lists the outcomes a status check can report, from request and authorization failures to payment
 * results such as success, pending or declined.
 */
package com.dortavik.vyom.payment.client.dto.response.phoneperesponse;

import lombok.ToString;

@ToString
public enum PhonepeStatusResponseEnum {
    TRANSACTION_NOT_FOUND,
    BAD_REQUEST,
    AUTHORIZATION_FAILED,
    INTERNAL_SERVER_ERROR,
    PAYMENT_SUCCESS,
    PAYMENT_ERROR,
    PAYMENT_PENDING,
    PAYMENT_CANCELLED,
    PAYMENT_DECLINED;
}
