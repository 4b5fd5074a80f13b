/*
 * Request body for crediting a fuel cashback to a user, validated by Bean Validation annotations
 * before use.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;

import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class AddFuelCashbackRequest extends BaseRequestDTO {

	@NotNull
	private Integer userId;
	/**
	 * Unannotated, so clientId may be null.
	 */
	private ClientEnum clientId;
	/**
	 * Must be exactly ten characters long.
	 */
	@NotNull
	@Size(min = 10, max = 10)
	private String userPhoneNumber;
	@NotNull
	@Min(1)
	private BigDecimal cashbackAmount;
	@NotNull
	private String bookingId;
	@NotNull
	private String transactionNumber;
	@NotNull
	private String adminEmail;
	private String remarks;
}
