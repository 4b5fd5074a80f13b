/*
 * Holds the result of a payment status check: the client, payment and gateway transaction
 * identifiers, an outcome status, an amount and a message.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.dortavik.vyom.payment.client.dto.response.phoneperesponse.PhonepeStatusResponseEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class PhonepeStatusCheckResponseDto {
    private String clientTransactionId;
    private String paymentTransactionId;
    private String pgTransactionId;
    private PhonepeStatusResponseEnum status;
    private Integer amount;
    private String message;

}
