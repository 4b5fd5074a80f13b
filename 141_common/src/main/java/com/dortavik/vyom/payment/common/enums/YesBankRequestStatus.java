/*
 * Result codes for a bank request, each tied to an integer code.
 */
package com.dortavik.vyom.payment.common.enums;

import lombok.Getter;

@Getter
public enum YesBankRequestStatus {
  SUCCESS(0),
  INVALID_ACCOUNT_NUM(1),
  PAYMENT_ALREADY_INITIATED(4),
  ;

  private Integer code;

  YesBankRequestStatus(Integer code) {
    this.code = code;
  }

  /**
   * The codes are sparse (0, 1, 4), so a value of 2, 3 or any other unlisted number returns null.
   */
  public static YesBankRequestStatus getValue(int value) {
    for (YesBankRequestStatus e : YesBankRequestStatus.values()) {
      if(e.code == value)
        return e;
    }
    return null;
  }
}
