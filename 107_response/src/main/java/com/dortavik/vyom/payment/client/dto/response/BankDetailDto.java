/*
 * A Lombok data class holding one bank's id, name, icon URL and preferred flag, with Bean
 * Validation constraints on every field.
 */
package com.dortavik.vyom.payment.client.dto.response;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BankDetailDto {

	@Valid
	@NotNull
	private Long bankId;

	/**
	 * The name must be non-null and non-empty. The other fields only need to be non-null.
	 */
	@NotEmpty
	@NotNull
	private String bankName;

	@NotNull
	private String bankIconUrl;

	@NotNull
	private Boolean isPreferred;
}
