/*
 * Enumerates payment modes, each with a numeric code and a display label. It maps a code back to
 * its mode and groups modes into fixed lists for virtual-account transfers and for gateway
 * payments with or without a link.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

@Getter
public enum GetPaymentMode {

  NETBANKING(1, "Net Banking"),
  RTGS_NEFT(2, "Rtgs Neft"),
  UPI(3, "UPI"),
  NEFT(4, "NEFT"),
  CASH(5, "CASH"),
  IMPS(6, "IMPS"),
  CARD(7, "CARD"),
  QR(8, "QR"),
  ANY(100, "ANY");

  private Integer code;
  private String value;

  GetPaymentMode(Integer code, String value) {
    this.code = code;
    this.value = value;
  }

  GetPaymentMode(Integer code) {
    this.code = code;
  }

  /**
   * Scans every constant in declaration order and returns the first whose code matches, e.g. 100
   * gives ANY; an unknown or null code returns null.
   */
  public static GetPaymentMode getValue(Integer value) {
    for (GetPaymentMode e : values()) {
      if (e.code.equals(value)) {
        return e;
      }
    }
    return null;
  }

  public static final List<GetPaymentMode> virtualAccountTransferModes =
      Arrays.asList(IMPS, NEFT, RTGS_NEFT);
  public static final List<GetPaymentMode> pgModesIncludingLink =
      Arrays.asList(NETBANKING, ANY, CARD, UPI);
  public static final List<GetPaymentMode> pgModesWithoutLink =
      Arrays.asList(NETBANKING, CARD, UPI);
}
