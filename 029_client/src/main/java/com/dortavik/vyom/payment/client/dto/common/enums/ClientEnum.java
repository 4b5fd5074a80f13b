/*
 * Enumerates the callers of the payment client, each holding a string value equal to its constant
 * name, and groups them into fixed lists used for membership checks. Two static helpers map one
 * client to another: a null release client falls back to SUPPLY, and a client is turned into its
 * wallet variant by name.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Arrays;
import java.util.List;

public enum ClientEnum {
    DEMAND("DEMAND"), ZOOM("ZOOM"), ZOOM_FUEL("ZOOM_FUEL"),
    PRIME_FUEL("PRIME_FUEL"), SUPPLY("SUPPLY"), GOAL("GOAL"), VYOM_FUEL("VYOM_FUEL"),
    @Deprecated ACCOUNT_VERIFICATION("ACCOUNT_VERIFICATION"), NAME_VERIFICATION("NAME_VERIFICATION"),
    INTRA_VYOM_TRANSFER("INTRA_VYOM_TRANSFER"), LENDING("LENDING"), OPERATIONS("OPERATIONS"),
    SUPPLY_WALLET("SUPPLY_WALLET");

    private String value;

    // ----- constructor ---------------------------------------------------------------------------------

    ClientEnum(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Arrays.asList gives fixed-size lists, so elements can be replaced but not added or removed.
     */
    public static final List<ClientEnum> paymentLinkRelatedClients = Arrays.asList(ZOOM);

    public static final List<ClientEnum> paymentNotificationSubscribers = Arrays.asList(SUPPLY);

    public static final List<ClientEnum> walletClients = Arrays.asList(SUPPLY_WALLET, OPERATIONS);

    public static final List<ClientEnum> accountVerificationClients =
        Arrays.asList(ACCOUNT_VERIFICATION, NAME_VERIFICATION);

    /**
     * A null client maps to SUPPLY, and any other client is returned unchanged.
     */
    public static ClientEnum defaultPaymentReleaseClientId(final ClientEnum clientId) {
        if (clientId == null) {
            return SUPPLY;
        }
        return clientId;
    }

    /**
     * Returns the wallet counterpart of the given client, e.g. SUPPLY -> SUPPLY_WALLET.
     */
    public static ClientEnum getClientAsWallet(final ClientEnum clientEnum) {
        // Looks up the constant named with a _WALLET suffix. Only SUPPLY has one, so other clients
        // throw IllegalArgumentException and null throws NullPointerException.
        return ClientEnum.valueOf(clientEnum.name() + "_WALLET");
    }
}
