/*
 * Names Razorpay configuration variants, each constant's getValue returning a string identical to
 * its name.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

public enum RazorpayConfigEnum {

  DEMAND_NB("DEMAND_NB"),
  DEMAND_CARD("DEMAND_CARD"),
  ZOOM_ALL("ZOOM_ALL"),
  GOAL("GOAL");

  private String value;

  public String getValue() {
    return this.value;
  }

  RazorpayConfigEnum(final String value) {
    this.value = value;
  }
}
