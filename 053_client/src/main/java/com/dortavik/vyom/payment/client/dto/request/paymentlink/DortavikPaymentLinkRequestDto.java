/*
 * Carries a request to create a payment link, mapped to and from JSON under snake_case property
 * names, with Lombok generating getters, setters, a builder and both constructors. The @NotNull
 * fields are checked only when a Bean Validation pass runs over the object.
 */
package com.dortavik.vyom.payment.client.dto.request.paymentlink;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.payment.client.dto.common.enums.GetPaymentMode;
import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DortavikPaymentLinkRequestDto extends BaseRequestDTO {

  @NotNull
  @JsonProperty("client_transaction_id")
  private String clientTransactionId;

  @JsonProperty("expire_by")
  private Long expireBy;

  @NotNull
  @JsonProperty("amount")
  private Integer amount;

  @NotNull
  @JsonProperty("customer_name")
  private String customerName;

  @JsonProperty("customer_id")
  private String customerId;

  @JsonProperty("customer_email")
  private String customerEmail;

  @JsonProperty("customer_contact")
  private String customerContact;

  @JsonProperty("client_call_back_url")
  private String clientCallBackUrl;

  @NotNull
  @JsonProperty("description")
  private String description;

  @NotNull
  @JsonProperty("payment_mode")
  private GetPaymentMode paymentMode;

  /**
   * Free-form string pairs with no constraint, so the map may be absent or null.
   */
  @JsonProperty("additional_data")
  private Map<String,String> additionalData;

  @JsonProperty("internal_user_phone_number")
  private String internalUserPhoneNumber;

}
