/*
 * Reports the result of completing one client transaction with the payment gateway, carrying the
 * internally decided status alongside the gateway's own status and omitting null fields from JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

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
public class PaymentCompletePgResponseDto extends BaseResponseDTO {

  @NotNull
  private String clientTransactionId;

  @NotNull
  private String internalStatus; // status as internally decided

  @NotNull
  private String externalStatus; // status returned by the payment gateway

  /**
   * The amount, user and phone fields carry no constraint, so consumers must accept them being
   * null and absent from the JSON.
   */
  private Integer amount;

  private Integer userId;

  private String phoneNumber;
}
