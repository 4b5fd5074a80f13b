/*
 * Response holding a client transaction reference and two status values, set once through a Lombok
 * constructor that takes all three in declaration order.
 */
package com.dortavik.vyom.payment.client.dto.response.release;

import com.dortavik.vyom.payment.client.dto.common.enums.PaymentStatus;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.enums.PaymentStatusEnum;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class PaymentReleaseResponse extends BaseResponseDTO {

  private final String clientTransactionRefNo;

  /**
   * The all-arguments constructor still requires this deprecated status, passed before
   * transferStatus.
   */
  @Deprecated private final PaymentStatusEnum status;
  private final PaymentStatus transferStatus;
}
