/*
 * Returns the result of starting a payment: a transaction number, a redirect URL, and flags for
 * wallet completion and active state. Null fields are left out of JSON, and equality ignores
 * superclass fields.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentInitiateOutputDto extends BaseResponseDTO{

	private Boolean paymentCompletedFromWallet;
	private String transactionNo;
	private String redirectUrl;
	private Boolean isActive;
	private String orderId;
	/**
	 * Leaves the other three fields null, so a response built this way serialises with only these
	 * two values.
	 */
	public PaymentInitiateOutputDto(String transactionNo,String redirectUrl) {
		this.transactionNo=transactionNo;
		this.redirectUrl=redirectUrl;
	}
}
