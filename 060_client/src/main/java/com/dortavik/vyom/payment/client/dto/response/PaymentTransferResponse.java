/*
 * Immutable result of a payment transfer that holds the transaction reference and status, and any
 * null field is left out of serialized JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.enums.PaymentStatusEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PaymentTransferResponse extends BaseResponseDTO {
  /**
   * The fields are package-private, so outside the package they are reached only through the
   * Lombok getters.
   */
  final String transactionRefNo;
  final PaymentStatusEnum status;
}
