/*
 * Carries a validation answer as a flat string map on top of the shared base response.
 */
package com.dortavik.vyom.payment.client.dto.response.yesbank;

import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class YesBankValidateResponseDto extends BaseResponseDTO {

    public Map<String, String> validateResponse = new HashMap<>();

    public YesBankValidateResponseDto(String decision, Map<String, String> additionalInfo) {
        this.validateResponse.put("decision", decision);
        // Entries are copied after the decision, so an extra entry keyed "decision" replaces it; a
        // null map throws NullPointerException.
        for (Map.Entry<String, String> entry : additionalInfo.entrySet()) {
            this.validateResponse.put(entry.getKey(), entry.getValue());
        }
    }
}
