package com.dortavik.vyom.payment.client.dto.queue;

import com.vyom.athena.queue.dto.BasePubSubDto;

import javax.validation.constraints.NotNull;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/** Payment status of a supplier transaction, published to the queue. */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class SupplierPaymentStatusPublishDto extends BasePubSubDto {
  /**
   * NotNull is only enforced when a validator checks the object, not by the constructor.
   */
  @NotNull private String clientTransactionId;
  @NotNull private String status;
  @NotNull private String bankNumber;
  @NotNull private Integer mode;

  /**
   * Lombok's builder goes through this constructor, so builder-made messages also get their id
   * set; the no-arg constructor leaves every field, id included, null until a setter runs.
   */
  @Builder
  public SupplierPaymentStatusPublishDto(
      final String clientTransactionId,
      final String status,
      final String bankNumber,
      final Integer mode) {
    // The client transaction id also serves as the message id.
    this.setId(clientTransactionId);
    this.setClientTransactionId(clientTransactionId);
    this.setStatus(status);
    this.setBankNumber(bankNumber);
    this.setMode(mode);
  }
}
