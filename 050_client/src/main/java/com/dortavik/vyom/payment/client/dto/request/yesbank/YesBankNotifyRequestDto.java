/*
 * Adds a notification status to the shared base request fields; only status must be non-empty,
 * while the credit account and credit time may be absent.
 */
package com.dortavik.vyom.payment.client.dto.request.yesbank;

import com.dortavik.vyom.payment.client.dto.request.BaseYesBankRequestDto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper=true)
public class YesBankNotifyRequestDto extends BaseYesBankRequestDto  {

	
	@NotEmpty
	public String status;
	
	public String credit_acct_no;
	
	public String credited_at;
}
