/*
 * Notify response wrapping a single-entry map keyed "result" in the base response.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class YesBankNotifyResponseDto extends BaseResponseDTO {
	public Map<String, String> notifyResult = new HashMap<>();

	/**
	 * Puts the given result under "result"; the no-args constructor leaves the map empty.
	 */
	public YesBankNotifyResponseDto(String result) {
		notifyResult.put("result", result);
	}
}
