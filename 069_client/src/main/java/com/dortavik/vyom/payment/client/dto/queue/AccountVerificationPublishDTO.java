/*
 * Pub/sub message carrying one required payment-gateway id DTO; @Value makes the field private
 * final with a getter, and @NonFinal keeps the class subclassable.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.dortavik.vyom.payment.client.dto.response.UserPaymentGatewayIdDto;
import com.vyom.athena.queue.dto.BasePubSubDto;

import javax.validation.constraints.NotNull;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class AccountVerificationPublishDTO extends BasePubSubDto {

  @NotNull
  UserPaymentGatewayIdDto userPaymentGatewayIdDto;
}
