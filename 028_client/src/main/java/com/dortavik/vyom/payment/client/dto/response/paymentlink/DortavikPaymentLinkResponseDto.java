/*
 * Holds a payment link reply whose snake_case JSON keys bind to camelCase fields through
 * @JsonProperty. Unknown keys are dropped on read.
 */
package com.dortavik.vyom.payment.client.dto.response.paymentlink;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vyom.athena.base.dto.BaseResponseDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DortavikPaymentLinkResponseDto extends BaseResponseDTO {

    @NotNull
    @JsonProperty("transaction_id")
    private String clientTransactionId;

    @JsonProperty("expire_by")
    private Long expireBy;

    @JsonProperty("status")
    private String status;

    @JsonProperty("amount")
    private Integer amount;

    @JsonProperty("payment_link_url")
    private String paymentLinkUrl;

    @JsonProperty("issued_at")
    private Long issuedAt;

    /**
     * customer_id is the only other required field.
     */
    @NotNull
    @JsonProperty("customer_id")
    private String customerId;

}
