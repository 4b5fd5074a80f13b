/*
 * Cash handover modes with numeric codes.
 */
package com.dortavik.vyom.payment.client.dto.request;

public enum CashMode {
  PICK_UP(1),
  HOME_DELIVERY(2);
  private Integer code;

  CashMode(Integer code) {
    this.code = code;
  }

  public static CashMode getValue(int value) {
    for (CashMode e : CashMode.values()) {
      if (e.code == value) {
        return e;
      }
    }
    // No mode matches, e.g. code 3, so callers receive null.
    return null;
  }

  public Integer getCode() {
    return this.code;
  }
}
