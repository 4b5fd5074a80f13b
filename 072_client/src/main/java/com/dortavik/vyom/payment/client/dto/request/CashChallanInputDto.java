/*
 * Carries the request for mailing a cash challan: an amount, its wording in text, client and
 * challan codes and a recipient address, each marked required for bean validation.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * Lombok generates accessors, equals, hashCode, toString and both constructors; the all-args one
 * takes these five fields in declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CashChallanInputDto extends BaseRequestDTO {

	@NotNull
	private Integer amount;

	@NotEmpty
	private String amountInText;

	@NotEmpty
	private String clientCode;

	@NotEmpty
	private String challanCode;

	@NotEmpty
	private String toEmailId;

}
