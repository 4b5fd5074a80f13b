/*
 * Response body that gathers a "decision" value and any extra string entries into one flat map,
 * validateResponse.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class YesBankValidateResponseDto extends BaseResponseDTO {

    public Map<String, String> validateResponse = new HashMap<>();

    /**
     * Copies additionalInfo after writing "decision", so an additionalInfo entry keyed "decision"
     * replaces the decision argument; a null additionalInfo throws NullPointerException at
     * entrySet().
     */
    public YesBankValidateResponseDto(String decision, Map<String, String> additionalInfo) {
        validateResponse.put("decision", decision);
        for (Map.Entry<String, String> entry : additionalInfo.entrySet()) {
            validateResponse.put(entry.getKey(), entry.getValue());
        }
    }
}
