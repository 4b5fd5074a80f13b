/*
 * Wraps one result string in a map under the key "result", exposed through a public mutable field.
 */
package com.dortavik.vyom.payment.client.dto.response;

import java.util.HashMap;
import java.util.Map;

public class YesBankNotifyResponseDto {

  public Map<String, String> notifyResult = new HashMap<>();

  public YesBankNotifyResponseDto(String result) {
    notifyResult.put("result", result);
  }
}
