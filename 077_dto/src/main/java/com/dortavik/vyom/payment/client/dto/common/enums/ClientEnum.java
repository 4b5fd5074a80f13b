/*
 * Lists the client types that payment DTOs are tagged with, each holding its own name as its
 * string value.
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
  LENDING("LENDING");

  public static final List<ClientEnum> paymentLinkRelatedClients = Arrays.asList(ZOOM);

  /**
   * Falls back to SUPPLY when no client is given: null yields SUPPLY, while LENDING is returned
   * unchanged.
   */
  public static ClientEnum defaultPaymentReleaseClientId(ClientEnum clientId) {
    if (clientId == null) {
      return SUPPLY;
    }
    return clientId;
  }

  private String value;

  ClientEnum(final String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
