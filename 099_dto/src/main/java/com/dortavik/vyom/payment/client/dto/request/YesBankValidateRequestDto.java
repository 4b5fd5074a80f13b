/*
 * Validate request adding a remitter address and attempt number to the base request fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class YesBankValidateRequestDto extends BaseYesBankRequestDto {
	@NotEmpty
	private String rmtr_address;
	/**
	 * Unannotated, so may be null.
	 */
	private Integer attempt_no;
}
