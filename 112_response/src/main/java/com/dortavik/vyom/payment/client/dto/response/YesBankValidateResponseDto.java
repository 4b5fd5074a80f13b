/*
 * Builds a string map holding a decision plus caller-supplied extra entries.
 */
package com.dortavik.vyom.payment.client.dto.response;

import java.util.HashMap;
import java.util.Map;

public class YesBankValidateResponseDto {

  public Map<String, String> validateResponse = new HashMap<>();

  public YesBankValidateResponseDto(String decision, Map<String, String> additionalInfo) {
    validateResponse.put("decision", decision);
    // Extra entries are copied after the decision, so an additionalInfo key "decision" replaces
    // it; a null additionalInfo throws NullPointerException.
    for (Map.Entry<String, String> entry : additionalInfo.entrySet()) {
      validateResponse.put(entry.getKey(), entry.getValue());
    }
  }
}
