/*
 * Validate response holding a flat map of the decision plus any extra key-value pairs.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class YesBankValidateResponseDto extends BaseResponseDTO {
	public Map<String, String> validateResponse = new HashMap<>();

	public YesBankValidateResponseDto(String decision,
		Map<String, String> additionalInfo) {
		validateResponse.put("decision", decision);
		// Extra entries are copied in after "decision", so an additionalInfo key "decision"
		// overwrites it; a null map throws NullPointerException.
		for (Entry<String, String> entry : additionalInfo.entrySet()) {
			validateResponse.put(entry.getKey(), entry.getValue());
		}
	}

}
