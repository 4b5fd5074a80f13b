/*
 * Reports a completed payment-gateway payment, linking client, payment and gateway transaction ids
 * with internal and external status, amount, user and phone; null fields are left out of the JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class PaymentCompletePgResponseDto extends BaseResponseDTO {
	
	@NotNull
	private String clientTransactionId; 

	@NotNull
	private String paymentTransactionId;
	
	@NotNull
	private String pgTransactionId;
	
	@NotNull
	private String internalStatus;
	
	@NotNull
	private String externalStatus;
	
	private Integer amount;

	private Integer userId;
	
	private String phoneNumber;
	
}
