/*
 * Maps integer codes to payment modes used when fetching a payment, and getValue scans every
 * constant and returns null for an unknown code.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import lombok.Getter;

@Getter
public enum GetPaymentMode {

  NETBANKING(1),
  RTGS_NEFT(2),
  UPI(3),
  NEFT(4),
  CASH(5),
  IMPS(6),
  ANY(100)
  ;

  private Integer code;

  GetPaymentMode(Integer code) {
    this.code = code;
  }

  /**
   * For example, getValue(100) gives ANY, while getValue(7) gives null because no constant has
   * code 7.
   */
  public static GetPaymentMode getValue(int value) {
    for (GetPaymentMode e : values()) {
      if (e.code == value) return e;
    }
    return null;
  }
}
