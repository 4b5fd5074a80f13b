/*
 * Request body that names the payment link to expire by the client's transaction id, read from the
 * JSON key client_transaction_id.
 */
package com.dortavik.vyom.payment.client.dto.request.paymentlink;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DortavikPaymentLinkExpireRequestDto {

  @NotNull
  @JsonProperty("client_transaction_id")
  private String clientTransactionId;
}
