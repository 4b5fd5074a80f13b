/*
 * Maps a JSON payment-link response onto Java fields, with snake_case keys bound through
 * JsonProperty and unknown keys dropped rather than failing deserialization; Lombok generates the
 * accessors, constructors and builder.
 */
package com.dortavik.vyom.payment.client.dto.response.paymentlink;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.enums.PaymentStatusEnum;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Jackson needs the no-argument constructor and setters to populate instances; the builder and
 * all-args constructor cover only this class's own fields, not those inherited from
 * BaseResponseDTO.
 */
@Builder
@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DortavikPaymentLinkResponseDto extends BaseResponseDTO {

  /**
   * NotNull is checked only when a validator runs on the object; Jackson itself accepts a missing
   * value.
   */
  @NotNull
  @JsonProperty(value = "transaction_id")
  private String clientTransactionId;

  @JsonProperty("status")
  private PaymentStatusEnum status;

  @JsonProperty("amount")
  private Integer amount;

  @JsonProperty("payment_link_url")
  private String paymentLinkUrl;

  @JsonProperty("issued_at")
  private Long issuedAt;

  @NotNull
  @JsonProperty(value = "customer_name")
  private String customerName;

  @JsonProperty(value = "customer_email")
  private String customerEmail;

  @JsonProperty(value = "customer_contact")
  private String customerContact;

  @JsonProperty(value = "external_transaction_id")
  private String externalTransactionId;

  @JsonProperty(value = "expire_by")
  private Long expireBy;

  /**
   * Bound from its own key, separately from status.
   */
  @JsonProperty(value = "last_payment_status")
  private PaymentStatusEnum lastPaymentStatus;
}
