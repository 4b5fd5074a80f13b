/*
 * Mutable payment status response that adds an internal status, transaction numbers, a string map
 * and an error text to the base response DTO; Jackson leaves null fields out of the JSON.
 */
package com.dortavik.vyom.payment.common.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.vyom.payment.common.enums.PaymentInternalStatus;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PaymentNeftStatuResponseDto extends BaseResponseDTO {
  /**
   * The only constrained field: bean validation, when run, rejects a null status.
   */
  @NotNull private PaymentInternalStatus status;
  private String transactionNo;
  private String externalTransactionNo;
  private Map<String, String> response;
  private String webServiceError;
}
