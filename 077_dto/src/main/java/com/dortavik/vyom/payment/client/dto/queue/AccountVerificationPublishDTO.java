/*
 * Carries an account verification message for a pub-sub queue: the requesting client and the
 * user's payment gateway record, with the message id copied from that record.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.response.UserPaymentGatewayIdDto;
import com.vyom.athena.queue.dto.BasePubSubDto;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class AccountVerificationPublishDTO extends BasePubSubDto {

  private ClientEnum clientEnum;

  @NotNull
  private final UserPaymentGatewayIdDto userPaymentGatewayIdDto;

  /**
   * Builds the message, then sets the inherited id from the record's gateway id, so a null input
   * throws NullPointerException there.
   */
  public static AccountVerificationPublishDTO newInstance(
      UserPaymentGatewayIdDto input, ClientEnum clientEnum) {
    AccountVerificationPublishDTO result = new AccountVerificationPublishDTO(clientEnum, input);
    result.setId(input.getUserPaymentGatewayId());
    return result;
  }
}
