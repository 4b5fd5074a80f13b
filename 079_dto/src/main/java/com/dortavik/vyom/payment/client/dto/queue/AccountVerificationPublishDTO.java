/*
 * Wraps a user's payment-gateway id and a client enum as a pub-sub message for account
 * verification. The message id is taken from the wrapped id, and only the client enum can change
 * after construction.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.response.UserPaymentGatewayIdDto;
import com.vyom.athena.queue.dto.BasePubSubDto;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class AccountVerificationPublishDTO extends BasePubSubDto {

  @Getter
  @Setter
  private ClientEnum clientEnum;
  @Getter
  @NotNull
  private final UserPaymentGatewayIdDto userPaymentGatewayIdDto;

  public static AccountVerificationPublishDTO newInstance(UserPaymentGatewayIdDto input,
      ClientEnum clientEnum) {
    // The arguments follow the field declaration order, which the Lombok all-args constructor
    // uses: client enum first, then the id wrapper.
    AccountVerificationPublishDTO result = new AccountVerificationPublishDTO(clientEnum,  input);
    // A null input throws a NullPointerException here, once construction has already succeeded.
    result.setId(input.getUserPaymentGatewayId());
    return result;
  }


}
