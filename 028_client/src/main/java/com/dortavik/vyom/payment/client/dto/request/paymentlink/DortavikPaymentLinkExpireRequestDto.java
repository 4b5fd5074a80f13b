/*
 * Request body naming the client and transaction whose link is to expire, with Jackson mapping
 * both fields to snake_case keys and both required when validated.
 */
package com.dortavik.vyom.payment.client.dto.request.paymentlink;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
public class DortavikPaymentLinkExpireRequestDto {

  /**
   * By default Jackson writes the constant name, such as DEMAND.
   */
  @NotNull
  @JsonProperty("client_id")
  private ClientEnum clientId;
  @NotNull
  @JsonProperty("transaction_id")
  private String clientTransactionId;
}
