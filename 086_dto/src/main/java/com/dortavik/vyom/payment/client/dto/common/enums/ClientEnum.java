/*
 * Lists the payment clients, each with a string value, and groups some of them into fixed lists; a
 * static helper supplies a default client when none is given.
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
  @Deprecated ACCOUNT_VERIFICATION("ACCOUNT_VERIFICATION"),
  NAME_VERIFICATION("NAME_VERIFICATION"),
  INTRA_VYOM_TRANSFER("INTRA_VYOM_TRANSFER"),
  LENDING("LENDING"),
  OPERATIONS("OPERATIONS");


  /**
   * Arrays.asList returns fixed-size lists, so calling add or remove on these shared lists throws
   * UnsupportedOperationException.
   */
  public static final List<ClientEnum> paymentLinkRelatedClients = Arrays.asList(ClientEnum.ZOOM);

  public static final List<ClientEnum> paymentNotificationSubscribers = Arrays
      .asList(ClientEnum.SUPPLY);

  /**
   * Includes the deprecated ACCOUNT_VERIFICATION alongside NAME_VERIFICATION.
   */
  public static final List<ClientEnum> accountVerificationClients = Arrays
      .asList(ClientEnum.ACCOUNT_VERIFICATION, NAME_VERIFICATION);

  /**
   * A null argument maps to SUPPLY and any other value comes back unchanged, so ZOOM stays ZOOM.
   */
  public static ClientEnum defaultPaymentReleaseClientId(ClientEnum clientId) {
    if (clientId == null) {
      return ClientEnum.SUPPLY;
    } else {
      return clientId;
    }
  }

  /**
   * Each constant's value equals its own name, so getValue matches name().
   */
  private String value;

  public String getValue() {
    return value;
  }

  ClientEnum(final String value) {
    this.value = value;
  }

}
