/*
 * Maps a payment gateway's active or inactive state to the integer code 1 or 0.
 */
package com.dortavik.vyom.payment.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum PaymentGatewayStatus {
  ACTIVE(1),
  INACTIVE(0);

  private Integer code;

  /**
   * Uses equals, so a null argument matches no constant and returns null, as any unlisted code
   * does.
   */
  public static PaymentGatewayStatus getValue(Integer value) {
    for(PaymentGatewayStatus e : PaymentGatewayStatus.values()){
      if(e.code.equals(value)){
        return e;
      }
    }

    return null;
  }
}
