/*
 * Queue message reporting a supplier payment's status with its bank number and integer mode; the
 * five-argument constructor sets both the inherited message id and clientTransactionId from one
 * value.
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
public class SupplierPaymentStatusPublishDto extends BasePubSubDto {

  @NotNull
  private ClientEnum clientEnum;

  @NotNull
  private String clientTransactionId;

  @NotNull
  private String status;

  @NotNull
  private String bankNumber;

  /**
   * Mode is stored as a raw Integer with no range check here, and a null is accepted until a
   * validator checks the object.
   */
  @NotNull
  private Integer mode;

  // The id is used both as the message id and as the client transaction id
  public SupplierPaymentStatusPublishDto(ClientEnum clientEnum, String id, String status,
      String bankNumber, Integer mode) {
    this.clientEnum = clientEnum;
    this.setId(id);
    this.setClientTransactionId(id);
    this.setStatus(status);
    this.setBankNumber(bankNumber);
    this.setMode(mode);
  }
}
