/*
 * Names the calling clients of the payment service, each carrying a string value equal to its
 * constant name. It groups them into fixed lists by role: payment-link clients, notification
 * subscribers, wallet clients, account-verification clients and the internal-transfer client. A
 * client's wallet counterpart is found by name suffix.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lombok.Getter;

@Getter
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
  SUPPLY_WALLET("SUPPLY_WALLET"),
  ZOOM_OOD("ZOOM_OOD");

  public static final List<ClientEnum> paymentLinkRelatedClients =
      Arrays.asList(ZOOM, GOAL, ZOOM_OOD);

  public static final List<ClientEnum> paymentNotificationSubscribers =
      Arrays.asList(SUPPLY);

  public static final List<ClientEnum> walletClients = Arrays.asList(SUPPLY_WALLET, OPERATIONS);

  public static final List<ClientEnum> accountVerificationClients =
      Arrays.asList(ACCOUNT_VERIFICATION, NAME_VERIFICATION, PRIME_ACCOUNT_VERIFICATION);

  public static final List<ClientEnum> internalTransferClient = Collections.singletonList(
      INTRA_VYOM_TRANSFER);


  private String value;

  ClientEnum(String value) {
    this.value = value;
  }

  /**
   * Looks up the constant named as the client plus "_WALLET": SUPPLY gives SUPPLY_WALLET. A client
   * with no such constant, such as ZOOM, makes valueOf throw IllegalArgumentException, and a null
   * argument throws NullPointerException.
   */
  public static ClientEnum getClientAsWallet(ClientEnum clientEnum) {
    return valueOf(clientEnum.name() + "_WALLET");
  }
}
