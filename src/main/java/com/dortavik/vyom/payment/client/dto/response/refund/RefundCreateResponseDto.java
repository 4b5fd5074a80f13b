/*
 * Read from JSON with unknown fields ignored; Lombok gives it both a builder and plain accessors.
 */
package com.dortavik.vyom.payment.client.dto.response.refund;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vyom.athena.base.enums.PaymentStatusEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/** State of one refund, as the refund service answers it. */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RefundCreateResponseDto {
  /**
   * The refund's own id, as sent in RefundCreateRequestDto.clientTransactionId.
   */
  private String clientTransactionId;
  /**
   * The id of the payment being refunded.
   */
  private String paymentClientTransactionId;
  private Integer amount;
  /**
   * The older PaymentStatusEnum; PaymentStatus.valueOf(PaymentStatusEnum) maps it by name.
   */
  private PaymentStatusEnum status;
}
