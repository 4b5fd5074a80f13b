/*
 * Numeric result codes for cash deposit handling; each constant carries an integer code that
 * getValue maps back to its constant.
 */
package com.dortavik.vyom.payment.common.enums;

import lombok.Getter;

@Getter
public enum CashDepositError {
  SUCCESS(0),
  INVALID_CLIENT_CODE(1),
  INVALID_USER_ID(2),
  INVALID_CHALLAN(3),
  PAYMENT_ALREADY_DONE_FOR_CHALLAN(4),
  AMOUNT_MISMATCH(5),
  AMOUNT_LIMIT_EXCEEDED_FOR_THE_DAY(6),
  DUPLICATE_ISURE_ID(7),
  INVALID_ISURE_ID(8),
  ;

  private Integer code;

  CashDepositError(Integer code) {
    this.code = code;
  }

  /**
   * Scans every constant and unboxes each code for the comparison; an unlisted value such as 9
   * returns null, so callers must check for null.
   */
  public static CashDepositError getValue(int value) {
    for (CashDepositError e : CashDepositError.values()) {
      if(e.code == value)
        return e;
    }
    return null;
  }
}
