/*
 * Maps a payment link's lowercase status text to an enum constant. Each constant carries its own
 * name as its status string.
 */
package com.dortavik.vyom.payment.client.dto.response.paymentlink;

import java.util.Arrays;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

@Getter
@AllArgsConstructor
@ToString
public enum RazorPayPaymentLinkStatusEnum {
  issued("issued"),
  cancelled("cancelled"),
  expired("expired"),
  paid("paid");

  private String status;


  /**
   * A linear scan with equals, so matching is case-sensitive; unknown text or a null rpStatus
   * yields an empty Optional, since no constant's status is null.
   */
  public static Optional<RazorPayPaymentLinkStatusEnum> findEnumForString(String rpStatus) {
    return Arrays.stream(RazorPayPaymentLinkStatusEnum.class.getEnumConstants())
        .filter(r -> r.getStatus().equals(rpStatus)).findFirst();
  }


}
