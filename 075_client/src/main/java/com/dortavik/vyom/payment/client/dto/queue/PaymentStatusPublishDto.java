/*
 * Carries a payment's status change as a message for publishing, built only through its one
 * constructor; Jackson leaves out any null field when it writes the JSON.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.queue.dto.BasePubSubDto;

import javax.validation.constraints.NotNull;

import lombok.Data;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class PaymentStatusPublishDto extends BasePubSubDto {

  @NotNull
  private String clientTransactionId;

  @NotNull
  private String internalStatus;

  @NotNull
  private String externalStatus;

  @NotNull
  private Integer amount;

  public PaymentStatusPublishDto(String id,String internalStatus, String externalStatus, Integer amount) {
    // The same id fills both the inherited id and clientTransactionId, so the two start out equal.
    setId(id);
    this.clientTransactionId=id;
    this.externalStatus=externalStatus;
    this.internalStatus=internalStatus;
    setAmount(amount);
  }
}
