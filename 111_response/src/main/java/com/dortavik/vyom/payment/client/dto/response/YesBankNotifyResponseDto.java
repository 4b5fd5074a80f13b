/*
 * Wraps one outcome string in a map under the key "result" for the response body.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.HashMap;
import java.util.Map;

public class YesBankNotifyResponseDto extends BaseResponseDTO {
  public Map<String, String> notifyResult = new HashMap<>();

  public YesBankNotifyResponseDto(String result) {
    notifyResult.put("result", result);
  }
}
