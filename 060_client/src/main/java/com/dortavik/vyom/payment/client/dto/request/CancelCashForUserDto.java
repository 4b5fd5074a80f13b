/*
 * Request to cancel a user's cash transaction, identified by its client reference.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CancelCashForUserDto extends BaseRequestDTO {

	@NotNull
	@Valid
	ClientDetailDto clientDetail;

	@NotNull
	private String clientTransactionRefNo;
}
