/*
 * Request body for creating a payment link for a client transaction, serialized with snake_case
 * keys and built through Lombok's builder or its constructors. Only the expiry and the callback
 * URL lack NotNull, so only those two may be left null.
 */
package com.dortavik.vyom.payment.client.dto.request.paymentlink;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.common.enums.GetPaymentMode;
import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Builder
public class DortavikPaymentLinkRequestDto extends BaseRequestDTO {

  @NotNull
  @JsonProperty("client_id")
  private ClientEnum clientId;
  @NotNull
  @JsonProperty("transaction_id")
  private String clientTransactionId;
  /**
   * This field is optional, and null passes validation.
   */
  @JsonProperty("expire_by")
  private Long expireBy;
  @NotNull
  @JsonProperty("amount")
  private Integer amount;
  @NotNull
  @JsonProperty("customer_id")
  private String customerId;
  @JsonProperty("client_call_back_url")
  private String clientCallBackUrl;
  @NotNull
  @JsonProperty("description")
  private String description;
  /**
   * By default Jackson writes enum constants by name, so UPI is sent as "UPI" rather than its code
   * 3.
   */
  @NotNull
  @JsonProperty("payment_mode")
  private GetPaymentMode paymentMode;
}
