/*
 * Queue message reporting a client transaction's internal and external payment status with its
 * amount; the five-argument constructor sets the message id and transaction id to the same value,
 * while the no-argument constructor and setters leave them independent.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.queue.dto.BasePubSubDto;

import javax.validation.constraints.NotNull;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@NoArgsConstructor
public class PaymentStatusPublishDto extends BasePubSubDto {

  @NotNull
  private ClientEnum clientEnum;

  @NotNull
  private String clientTransactionId;

  @NotNull
  private String internalStatus;

  @NotNull
  private String externalStatus;

  @NotNull
  private Integer amount;


  // The id is used both as the message id and as the client transaction id
  public PaymentStatusPublishDto(ClientEnum clientEnum, String id, String internalStatus,
                                 String externalStatus, Integer amount) {
    this.clientEnum = clientEnum;
    this.setId(id);
    this.setClientTransactionId(id);
    this.setExternalStatus(externalStatus);
    this.setInternalStatus(internalStatus);
    this.setAmount(amount);
  }
}
