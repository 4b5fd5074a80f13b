/*
 * Immutable result of a payment release that holds the client transaction reference and the
 * resulting payment status.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.enums.PaymentStatusEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NonNull;

import org.hibernate.validator.constraints.NotEmpty;

@Getter
@AllArgsConstructor
public class PaymentReleaseResponse extends BaseResponseDTO {
  @NotEmpty
  private final String clientTransactionRefNo;

  @NonNull
  private final PaymentStatusEnum status;
}
