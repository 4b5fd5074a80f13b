/*
 * Maps a payment-link JSON reply onto Java fields through snake_case property names, on top of
 * whatever the base response type already holds. Unknown JSON properties are ignored, so extra
 * fields from the server do not make deserialization fail.
 */
package com.dortavik.vyom.payment.client.dto.response.paymentlink;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.enums.PaymentStatusEnum;

import javax.validation.constraints.NotNull;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DortavikPaymentLinkResponseDto extends BaseResponseDTO {

    @NotNull
    @JsonProperty(value = "transaction_id")
    String clientTransactionId;

    @JsonProperty(value = "status")
    PaymentStatusEnum status;

    @JsonProperty(value = "amount")
    Integer amount;

    @JsonProperty(value = "payment_link_url")
    String paymentLinkUrl;

    @JsonProperty(value = "issued_at")
    Long issuedAt;

    @NotNull
    @JsonProperty(value = "customer_name")
    String customerName;

    @JsonProperty(value = "customer_email")
    String customerEmail;

    @JsonProperty(value = "customer_contact")
    String customerContact;

    @JsonProperty(value = "external_transaction_id")
    private String externalTransactionId;

    @JsonProperty(value = "expire_by")
    private Long expireBy;
}
