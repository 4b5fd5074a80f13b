/*
 * Enumerates the client systems that call the payment service, each carrying a string value equal
 * to its constant name, with ZOOM as the only payment-link client.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Arrays;
import java.util.List;

public enum ClientEnum {

  DEMAND("DEMAND"),
  ZOOM("ZOOM"),
  ZOOM_FUEL("ZOOM_FUEL"),
  PRIME_FUEL("PRIME_FUEL"),
  SUPPLY("SUPPLY"),
  GOAL("GOAL"),
  VYOM_FUEL("VYOM_FUEL"),
  ACCOUNT_VERIFICATION("ACCOUNT_VERIFICATION"),
  INTRA_VYOM_TRANSFER("INTRA_VYOM_TRANSFER"),
  LENDING("LENDING"),
  OPERATIONS("OPERATIONS");

  public static final List<ClientEnum> paymentLinkRelatedClients = Arrays.asList(ZOOM);

  private String value;

  /**
   * A null client falls back to SUPPLY; any other client comes back unchanged.
   */
  public static ClientEnum defaultPaymentReleaseClientId(final ClientEnum clientId) {
    if (null == clientId) {
      return ClientEnum.SUPPLY;
    }
    return clientId;
  }

  public String getValue() {
    return this.value;
  }

  ClientEnum(final String value) {
    this.value = value;
  }

}
