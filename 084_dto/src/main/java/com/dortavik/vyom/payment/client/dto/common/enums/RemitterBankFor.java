/*
 * Chooses the remitting bank for a payment from the client that requested it.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Collections;
import java.util.List;

public enum RemitterBankFor {

  ZOOM,
  PRIME,
  VYOM;

  public static final List<RemitterBankFor> availableBanks = Collections.singletonList(VYOM);

  public static RemitterBankFor select(final ClientEnum clientEnum) {

    // This is checked first because a switch on null would throw a NullPointerException; null
    // resolves to VYOM.
    if (clientEnum == null) {
      return VYOM;
    }
    // Clients without a case, such as DEMAND, ZOOM or LENDING, keep this VYOM default.
    RemitterBankFor result = VYOM;

    switch (clientEnum) {
      case ZOOM_FUEL:
        result = ZOOM;
        break;
      case PRIME_FUEL:
        result = PRIME;
        break;
      case SUPPLY:
      case VYOM_FUEL:
      case ACCOUNT_VERIFICATION:
      case INTRA_VYOM_TRANSFER:
      case GOAL:
      case OPERATIONS:
        result = VYOM;
        break;
    }
    return result;
  }

}
