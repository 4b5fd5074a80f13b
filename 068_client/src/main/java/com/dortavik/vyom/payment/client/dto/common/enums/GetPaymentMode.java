/*
 * Lists the payment modes, each pairing a numeric code with a display label, and lets callers find
 * a mode from its code or test it against three fixed groups.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Arrays;
import java.util.List;

public enum GetPaymentMode {

  NETBANKING(1, "Net Banking"), RTGS_NEFT(2, "Rtgs Neft"), UPI(3, "UPI"), NEFT(4, "NEFT"), CASH(5, "CASH"),
  IMPS(6, "IMPS"), CARD(7, "CARD"), ANY(100, "ANY");


  private Integer code;
  private String value;

  /**
   * Sets only the code and leaves value null; every constant above uses the two-argument form.
   */
  GetPaymentMode(final Integer code){
    this.code = code;
  }

  GetPaymentMode(final Integer code, final String value){
    this.code = code;
    this.value = value;
  }

  /**
   * Scans the constants in declaration order and returns the one whose code equals the argument,
   * so 100 gives ANY; an unknown or null code returns null.
   */
  public static GetPaymentMode getValue(final Integer value) {
    for(GetPaymentMode e : values()) {
      if(e.code.equals(value)) return e;
    }
    return null;
  }

  public Integer getCode() {
    return code;
  }

  public String getValue() {
    return value;
  }


  /**
   * Fixed-size lists, so add or remove throws UnsupportedOperationException; only
   * pgModesIncludingLink contains ANY.
   */
  public static final List<GetPaymentMode> virtualAccountTransferModes = Arrays.asList(IMPS,NEFT,RTGS_NEFT);
  public static final List<GetPaymentMode> pgModesIncludingLink = Arrays.asList(NETBANKING,ANY,CARD,UPI);
  public static final List<GetPaymentMode> pgModesWithoutLink = Arrays.asList(NETBANKING,CARD,UPI);


}
