/*
 * Wraps gateway completion results for several transactions in one response, reusing
 * PaymentCompletePgResponseDto for each entry.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Data
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
@AllArgsConstructor
public class PaymentStatusUpdateResponseDto extends BaseResponseDTO {

  @NotNull
  // for a particular client transaction id, the payment status returned by PG
  private Map<String, PaymentCompletePgResponseDto> paymentStatusByClientTransactionId;

}
