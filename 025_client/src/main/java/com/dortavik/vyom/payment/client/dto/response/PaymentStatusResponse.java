/*
 * Holds the list of per-transaction status entries. The constructor stores the list it is given,
 * and @ConstructorProperties lets Jackson bind paymentStatusInfos to it.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.Getter;

@Getter
public class PaymentStatusResponse extends BaseResponseDTO {

  List<PaymentStatusInfo> paymentStatusInfos;

  @ConstructorProperties({"paymentStatusInfos"})
  public PaymentStatusResponse(final List<PaymentStatusInfo> paymentStatusInfos) {
    this.paymentStatusInfos = paymentStatusInfos;
  }
}
