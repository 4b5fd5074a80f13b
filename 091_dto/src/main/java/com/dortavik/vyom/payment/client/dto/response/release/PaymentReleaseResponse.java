/*
 * Immutable payment-release reply holding a client transaction reference and payment status, both
 * set once by the constructor and read through Lombok-generated getters.
 */
package com.dortavik.vyom.payment.client.dto.response.release;

import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.enums.PaymentStatusEnum;
import lombok.Getter;

import java.beans.ConstructorProperties;

@Getter
public class PaymentReleaseResponse extends BaseResponseDTO {
  private final String clientTransactionRefNo;
  private final PaymentStatusEnum status;

  /**
   * Names the constructor arguments so bean-aware deserializers such as Jackson can map properties
   * onto them, since the final fields have no setters.
   */
  @ConstructorProperties({"clientTransactionRefNo", "status"})
  public PaymentReleaseResponse(final String clientTransactionRefNo, final PaymentStatusEnum status) {
    this.clientTransactionRefNo = clientTransactionRefNo;
    this.status = status;
  }
}
