package com.dortavik.vyom.payment.client.dto.response;

/**
 * Outcome of a verified PhonePe callback: the payment it reports, in the same shape as a status
 * check.
 */
public class PhonePeCallbackResponseDto extends PhonepeStatusCheckResponseDto {
}
