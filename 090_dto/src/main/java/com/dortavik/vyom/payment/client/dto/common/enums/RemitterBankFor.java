/*
 * Maps a client to the bank that sends its money: ZOOM_FUEL gets ZOOM, PRIME_FUEL gets PRIME, and
 * every other client, or a null one, gets VYOM.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Collections;
import java.util.List;

/**
 * Selects the remitter bank according to the client making the transaction.
 */
public enum RemitterBankFor {
  ZOOM, PRIME, VYOM;

  /**
   * An immutable list holding only VYOM, so adding to it throws UnsupportedOperationException.
   */
  public static final List<RemitterBankFor> availableBanks = Collections.singletonList(VYOM);

  public static RemitterBankFor select(ClientEnum clientEnum) {
    // This guard is needed because a switch on a null enum throws NullPointerException.
    if (clientEnum == null) {
      return RemitterBankFor.VYOM;
    }

    RemitterBankFor result = VYOM;

    switch (clientEnum) {
      case ZOOM_FUEL:
        result = RemitterBankFor.ZOOM;
        break;
      case PRIME_FUEL:
        result = RemitterBankFor.PRIME;
        break;
      case VYOM_FUEL:
      case SUPPLY:
      case ACCOUNT_VERIFICATION:
      case INTRA_VYOM_TRANSFER:
      case GOAL:
      default:
        // Default to VYOM
        result = RemitterBankFor.VYOM;
    }

    return result;
  }
}
