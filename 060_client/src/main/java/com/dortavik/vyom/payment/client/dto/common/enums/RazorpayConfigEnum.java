/*
 * Lists three Razorpay configuration keys; each constant's string value is exactly its own name.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

public enum RazorpayConfigEnum {

  DEMAND_NB("DEMAND_NB"),
  DEMAND_CARD("DEMAND_CARD"),
  ZOOM_ALL("ZOOM_ALL");

  private String value;

  public String getValue() {
    return value;
  }

  RazorpayConfigEnum(final String value) {
    this.value = value;
  }
}
