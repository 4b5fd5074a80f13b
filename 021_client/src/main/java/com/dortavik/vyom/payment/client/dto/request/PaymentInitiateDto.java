/*
 * Carries a payment-initiation request: Jackson fills it from JSON, and Bean Validation checks the
 * annotated fields when the object is validated.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentInitiateDto {
	@NotEmpty
	private String clientTransactionId;
	@NotNull
	private Integer amount;
	/**
	 * Primitive, so it reads 0 when the JSON omits it, and no constraint checks it.
	 */
	private int type;
	@NotEmpty
	private List<Long> loadIds;
	@NotNull
	private Boolean deductFromWallet;
	private WalletAmountDto walletAmountDto;
	@NotNull
	private Integer userId;
	@NotNull
	private String financePhoneNumber;  // Finance contact number
	@NotNull
	private String emailId;
	private Long bankId;
	private String clientIp;
	private String clientDevice;
}
