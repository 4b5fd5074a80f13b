/*
 * Notify request adding status, credit account and credit time to the base request.
 */
package com.dortavik.vyom.payment.client.dto.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class YesBankNotifyRequestDto extends BaseYesBankRequestDto {
	/**
	 * Validation rejects null or empty values.
	 */
	@NotEmpty
	public String status;
	@NotEmpty
	public String credit_acct_no;
	@NotEmpty
	public String credited_at;
}
