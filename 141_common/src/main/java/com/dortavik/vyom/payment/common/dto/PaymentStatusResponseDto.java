/*
 * Carries a payment's status back to callers, pairing an internal and an external status with
 * transaction numbers, raw gateway response maps and error text.
 */
package com.dortavik.vyom.payment.common.dto;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.vyom.payment.client.enums.PaymentExternalStatus;
import com.dortavik.vyom.payment.common.enums.PaymentInternalStatus;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.enums.PaymentStatusEnum;

import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonInclude(NON_NULL)
public class PaymentStatusResponseDto extends BaseResponseDTO {
  @NotNull
  private PaymentInternalStatus internalStatus;

  @NotNull
  private PaymentExternalStatus externalStatus;

  private PaymentStatusEnum paymentStatusEnum;

  private String transactionNo;

  private String externalTransactionNo;

  private Map<String, String> externalBrowserCallbackResponse;

  private Map<String, String> externalPullResponse;

  private Map<String, String> externalS2sCallbackResponse;

  private String pgExactStatus;

  private String vyomValidationError;

  private String webserviceError;
}
