/*
 * Holds the status of one client transaction, with an optional payment mode, external transaction
 * id and provider, built either through setters or through the factory.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.dortavik.vyom.payment.client.dto.common.enums.PaymentProviderEnum;
import com.vyom.athena.base.dto.SubResponseDTO;
import com.vyom.athena.base.enums.PaymentMode;
import com.vyom.athena.base.enums.PaymentStatusEnum;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@Setter
@Getter
public class PaymentStatusInfo extends SubResponseDTO {

  @NonNull
  private String clientTransactionId;

  @NonNull
  private PaymentStatusEnum status;

  private PaymentMode paymentMode;
  private String externalTransactionId;
  private PaymentProviderEnum bank;

  /**
   * The factory assigns the fields directly, so the null checks that Lombok adds to
   * setClientTransactionId and setStatus do not run on this path.
   */
  public static PaymentStatusInfo newInstance(String clientTransactionId, PaymentStatusEnum status,
      PaymentMode paymentMode, String externalTransactionId, PaymentProviderEnum bank) {
    PaymentStatusInfo result = new PaymentStatusInfo();
    result.clientTransactionId = clientTransactionId;
    result.status = status;
    result.paymentMode = paymentMode;
    result.externalTransactionId = externalTransactionId;
    result.bank = bank;
    return result;

  }

}
