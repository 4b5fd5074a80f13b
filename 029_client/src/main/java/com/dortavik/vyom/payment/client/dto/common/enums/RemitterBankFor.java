/*
 * Picks the remitter bank for a client. ZOOM_FUEL gives ZOOM, PRIME_FUEL gives PRIME, and every
 * other client, including null, gives VYOM.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Collections;
import java.util.List;

public enum RemitterBankFor {
    ZOOM, PRIME, VYOM;

    /**
     * Holds only VYOM, and singletonList makes the list immutable.
     */
    public static final List<RemitterBankFor> availableBanks =
        Collections.singletonList(VYOM);

    public static RemitterBankFor select(final ClientEnum clientEnum) {
        if (clientEnum == null) {
            return VYOM;
        }
        // Starting at VYOM means DEMAND, ZOOM, LENDING and any unlisted constant fall through the
        // default branch and return VYOM.
        RemitterBankFor result = VYOM;
        switch (clientEnum) {
            case ZOOM_FUEL: result = ZOOM; break;
            case PRIME_FUEL: result = PRIME; break;
            case SUPPLY:
            case SUPPLY_WALLET:
            case VYOM_FUEL:
            case ACCOUNT_VERIFICATION:
            case NAME_VERIFICATION:
            case INTRA_VYOM_TRANSFER:
            case GOAL:
            case OPERATIONS:
                result = VYOM; break;
            case DEMAND:
            case ZOOM:
            case LENDING:
            default:
                break;
        }
        return result;
    }
}
