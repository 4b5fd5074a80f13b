package com.dortavik.vyom.payment.client.dto.response;

/**
 * Outcome of a verified gateway callback: the completed payment, in the same shape as the
 * payment-complete answer.
 */
public class PaymentVerifyS2SCompleteResponseDto extends PaymentCompletePgResponseDto {
}
