/*
 * Names the remitter account groups a payment is sent from and picks one for a client through
 * select. The bank-named lists record which groups appear under each bank.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum RemitterBankFor {

    // Zoom
    ZOOM,

    // Prime
    PRIME,

    // Demand, VyomFuel, SupplyWallet
    VYOM;

    public static final List<RemitterBankFor> YES_BANK_ACCOUNTS = Arrays.asList(VYOM, PRIME);
    public static final List<RemitterBankFor> AXIS_BANK_ACCOUNTS = Collections.singletonList(VYOM);
    public static final List<RemitterBankFor> ICICI_ACCOUNTS = Collections.singletonList(VYOM);

    public static RemitterBankFor select(ClientEnum clientEnum) {
        // A null client falls back to VYOM, the same default the switch keeps for clients it does
        // not list.
        if (null == clientEnum) {
            return VYOM;
        }

        RemitterBankFor result = VYOM;

        switch (clientEnum) {
            case DEMAND:
            case VYOM_FUEL:
            case SUPPLY_WALLET:
            case SUPPLY:
                result = VYOM;
                break;
            case PRIME:
            case PRIME_ACCOUNT_VERIFICATION:
                result = PRIME;
                break;
            case PRIME_FUEL:
                result = PRIME;
                break;
            case ZOOM_FUEL:
                result = ZOOM;
                break;
            // Clients without a case, such as ZOOM, GOAL or LENDING, keep VYOM; only ZOOM_FUEL
            // maps to ZOOM.
            default:
                /*do nothing*/
        }
        return result;
    }
}
