/*
 * Carries a payment link response to and from JSON, adding link, customer and status fields to the
 * inherited base response fields. Jackson skips unknown keys and fills the object through the
 * no-argument constructor and setters, while callers can use the builder, which sets only the
 * fields declared here.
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
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Setter
@ToString
public class DortavikPaymentLinkResponseDto extends BaseResponseDTO {

	/**
	 * Read from the JSON key transaction_id despite the different Java name; the NotNull check
	 * takes effect only when a validator runs on the object.
	 */
	@NotNull
	@JsonProperty("transaction_id")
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
	@JsonProperty("customer_name")
	private String customerName;

	@JsonProperty("customer_email")
	private String customerEmail;

	@JsonProperty("customer_contact")
	private String customerContact;
	
	@JsonProperty("external_transaction_id")
	private String externalTransactionId;

	@JsonProperty("expire_by")
	private Long expireBy;
	
	/**
	 * The JSON key says latest while the field says last, so renaming either side breaks the
	 * mapping.
	 */
	@JsonProperty("latest_payment_attempt_status")
	private PaymentStatusEnum lastPaymentAttemptStatus;

}
