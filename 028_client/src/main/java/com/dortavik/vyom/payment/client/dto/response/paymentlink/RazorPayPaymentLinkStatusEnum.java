/*
 * Lists payment link states, each constant carrying a matching lowercase string.
 */
package com.dortavik.vyom.payment.client.dto.response.paymentlink;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@ToString
@Getter
public enum RazorPayPaymentLinkStatusEnum {
  issued("issued"),
  cancelled("cancelled"),
  expired("expired"),
  paid("paid");

  /**
   * Set by the Lombok constructor and read through getStatus().
   */
  private String status;
}
