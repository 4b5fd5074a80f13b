/*
 * Names each payment client as a constant whose string value matches its name. It also groups some
 * constants into fixed lists that callers can check membership against, and maps a client either
 * to a default or to its wallet counterpart by name.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ClientEnum {
  DEMAND("DEMAND"),
  ZOOM("ZOOM"),
  PRIME("PRIME"),
  ZOOM_FUEL("ZOOM_FUEL"),
  PRIME_FUEL("PRIME_FUEL"),
  SUPPLY("SUPPLY"),
  GOAL("GOAL"),
  VYOM_FUEL("VYOM_FUEL"),
  @Deprecated
  ACCOUNT_VERIFICATION("ACCOUNT_VERIFICATION"),
  PRIME_ACCOUNT_VERIFICATION("PRIME_ACCOUNT_VERIFICATION"),
  NAME_VERIFICATION("NAME_VERIFICATION"),
  INTRA_VYOM_TRANSFER("INTRA_VYOM_TRANSFER"),
  LENDING("LENDING"),
  OPERATIONS("OPERATIONS"),
  SUPPLY_WALLET("SUPPLY_WALLET");

  private String value;

  public static final List<ClientEnum> paymentLinkRelatedClients = Arrays.asList(ZOOM);

  public static final List<ClientEnum> paymentNotificationSubscribers = Arrays.asList(SUPPLY);

  public static final List<ClientEnum> walletClients = Arrays.asList(SUPPLY_WALLET, OPERATIONS);

  public static final List<ClientEnum> accountVerificationClients = Arrays.asList(
      ACCOUNT_VERIFICATION,
      NAME_VERIFICATION, PRIME_ACCOUNT_VERIFICATION
  );

  public static final List<ClientEnum> internalTransferClient = Collections
      .singletonList(INTRA_VYOM_TRANSFER);

  ClientEnum(final String value) {
    this.value = value;
  }

  /**
   * A null client falls back to SUPPLY, and any non-null client is returned unchanged.
   */
  public static ClientEnum defaultPaymentReleaseClientId(ClientEnum clientId) {
    if (clientId == null) {
      return SUPPLY;
    }
    return clientId;
  }

  /**
   * Builds the name by adding a suffix and looks it up. SUPPLY gives SUPPLY_WALLET, but ZOOM gives
   * ZOOM_WALLET, which is not a constant, so valueOf throws IllegalArgumentException; a null
   * argument throws NullPointerException.
   */
  public static ClientEnum getClientAsWallet(ClientEnum clientEnum) {
    return ClientEnum.valueOf(clientEnum.name() + "_WALLET");
  }

  public String getValue() {
    return value;
  }

}
