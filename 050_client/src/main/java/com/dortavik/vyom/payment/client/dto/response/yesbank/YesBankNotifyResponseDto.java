/*
 * Wraps one notify outcome under the key "result" in a string map, beside the fields inherited
 * from BaseResponseDTO.
 */
package com.dortavik.vyom.payment.client.dto.response.yesbank;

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

  public YesBankNotifyResponseDto(String result) {
    // The field initialiser runs before this body, so the map already exists here.
    notifyResult.put("result", result);
  }

}
