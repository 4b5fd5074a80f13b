/*
 * Response body whose notifyResult map carries a single "result" entry when built from a string;
 * the no-argument constructor leaves the map empty.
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
public class YesBankNotifyResponseDto extends BaseResponseDTO {

    public Map<String, String> notifyResult = new HashMap<>();

    /**
     * Puts the given value under the "result" key of the map created by the field initializer.
     */
    public YesBankNotifyResponseDto(String result) {
        notifyResult.put("result", result);
    }
}
