/*
 * Release modes are numbered 1 to 8, and getValue scans the constants in turn, returning null when
 * no code matches, such as for 0 or 9.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import lombok.Getter;

@Getter
public enum ReleasePaymentMode {
  IMPS(1),
  NEFT(2),
  CASH(3),
  A2A(4),
  FT(5),
  RTGS(6),
  APBS(7),
  ANY(8);

  private Integer code;

  ReleasePaymentMode(Integer code) {
    this.code = code;
  }

  public static ReleasePaymentMode getValue(int value) {
    for (ReleasePaymentMode e : values()) {
      if (e.code == value) return e;
    }
    return null;
  }
}
