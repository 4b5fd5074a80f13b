/*
 * Builds a validation response map holding a "decision" entry plus every caller-supplied extra
 * entry.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.HashMap;
import java.util.Map;

public class YesBankValidateResponseDto extends BaseResponseDTO {
  public Map<String, String> validateResponse = new HashMap<>();

  public YesBankValidateResponseDto(String decision, Map<String, String> additionalInfo) {
    validateResponse.put("decision", decision);
    // Extras are copied after "decision", so an extra keyed "decision" replaces it; a null map
    // throws NullPointerException.
    for (Map.Entry<String, String> entry : additionalInfo.entrySet()) {
      validateResponse.put(entry.getKey(), entry.getValue());
    }
  }
}
