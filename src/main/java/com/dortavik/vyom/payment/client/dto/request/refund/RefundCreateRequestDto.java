package com.dortavik.vyom.payment.client.dto.request.refund;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/** One refund of a payment: its own client transaction id, the payment's, and the amount. */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class RefundCreateRequestDto {
  /**
   * The refund's own id. The payment it refunds is named by paymentClientTransactionId.
   */
  @NotNull
  private String clientTransactionId;
  @NotNull
  private String paymentClientTransactionId;
  /**
   * Only presence is checked here, with no lower or upper bound.
   */
  @NotNull
  private Integer amount;
}
