/*
 * Queue message carrying a payment gateway id record for account verification; newInstance tags it
 * SUPPLY and reuses the record's gateway id as the inherited message id.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.response.UserPaymentGatewayIdDto;
import com.vyom.athena.queue.dto.BasePubSubDto;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class AccountVerificationPublishDTO extends BasePubSubDto {
  private ClientEnum clientEnum;
  /**
   * Final, so it gets no setter and is fixed at construction.
   */
  @NotNull
  private final UserPaymentGatewayIdDto userPaymentGatewayIdDto;

  public static AccountVerificationPublishDTO newInstance(UserPaymentGatewayIdDto input){
    AccountVerificationPublishDTO result = new AccountVerificationPublishDTO(ClientEnum.SUPPLY,input);
    result.setId(input.getUserPaymentGatewayId());
    return result;
  }
}
