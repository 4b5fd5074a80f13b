/*
 * Answers a batch status lookup with details for the transactions that were found plus the ids
 * that had no match. Both lists are stored and returned as given, without copying.
 */
package com.dortavik.vyom.payment.client.dto.response.release;

import com.vyom.athena.base.dto.BaseResponseDTO;

import java.beans.ConstructorProperties;
import java.util.List;

import javax.validation.constraints.NotNull;

public class PaymentStatusResponse extends BaseResponseDTO {

  private List<PaymentStatusInfo> paymentStatusInfos;
  /**
   * The constraint is only declared, and the constructor accepts null here.
   */
  @NotNull private List<String> missingTransactionIds;

  /**
   * Names the constructor parameters so bean-aware deserializers can bind properties to them.
   */
  @ConstructorProperties({"paymentStatusInfos", "missingTransactionIds"})
  public PaymentStatusResponse(
      final List<PaymentStatusInfo> paymentStatusInfos, final List<String> missingTransactionIds) {
    this.paymentStatusInfos = paymentStatusInfos;
    this.missingTransactionIds = missingTransactionIds;
  }

  public List<PaymentStatusInfo> getPaymentStatusInfos() {
    return paymentStatusInfos;
  }

  public List<String> getMissingTransactionIds() {
    return missingTransactionIds;
  }
}
