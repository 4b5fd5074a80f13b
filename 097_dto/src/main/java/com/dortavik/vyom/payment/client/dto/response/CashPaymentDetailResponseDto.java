/*
 * Holds a cash payment's transaction number, amount, amount in words and client code as a response
 * body; Jackson leaves null fields out of the JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CashPaymentDetailResponseDto extends BaseResponseDTO {

  @NotNull private String transactionNo;

  @NotNull private String amountWords;

  @NotNull private String clientCode;

  @NotNull private Integer amount;

  @ConstructorProperties({
      "transactionNo",
      "amountWords",
      "clientCode",
      "amount"
  })
  public CashPaymentDetailResponseDto(final String transactionNo,
      final String amountWords, final String clientCode,
      final Integer amount) {
    this.transactionNo = transactionNo;
    this.amountWords = amountWords;
    this.clientCode = clientCode;
    this.amount = amount;
  }

  public CashPaymentDetailResponseDto() {
  }
}
