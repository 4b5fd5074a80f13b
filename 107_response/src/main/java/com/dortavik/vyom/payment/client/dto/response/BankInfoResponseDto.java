/*
 * A response body that adds two lists of BankDetailDto entries to the BaseResponseDTO fields. Null
 * fields are left out of the JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class BankInfoResponseDto extends BaseResponseDTO {

	private List<BankDetailDto> banksInfo;
	/**
	 * This is a separate list from banksInfo. Because of NON_NULL, either list is omitted from the
	 * output when it is unset.
	 */
	private List<BankDetailDto> preferredBanksInfo;
}
