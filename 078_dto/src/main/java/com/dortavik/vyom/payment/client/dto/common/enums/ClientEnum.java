/*
 * Names the payment clients, each carrying a string value equal to its constant name. It also
 * defines fixed subsets that group clients by need (payment links, transaction notifications,
 * wallets, account verification), a fallback for a missing release client, and a lookup from a
 * client to its wallet counterpart by naming convention.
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
    @Deprecated
    ACCOUNT_VERIFICATION("ACCOUNT_VERIFICATION"),
    NAME_VERIFICATION("NAME_VERIFICATION"),
    INTRA_VYOM_TRANSFER("INTRA_VYOM_TRANSFER"),
    LENDING("LENDING"),
    OPERATIONS("OPERATIONS"),
    SUPPLY_WALLET("SUPPLY_WALLET");

    // subset clients who require payment link
    public static final List<ClientEnum> paymentLinkRelatedClients = Arrays.asList(ZOOM);
    // subset clients who need to be notified about payment transactions
    public static final List<ClientEnum> paymentNotificationSubscribers = Arrays.asList(SUPPLY);
    // subset of clients who have wallets.
    public static final List<ClientEnum> walletClients = Arrays.asList(SUPPLY_WALLET);
    // list of accountVerification clients
    public static final List<ClientEnum> accountVerificationClients = Arrays.asList(ACCOUNT_VERIFICATION, NAME_VERIFICATION);

    private String value;

    ClientEnum(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * A null client falls back to SUPPLY; any other client is returned unchanged.
     */
    public static ClientEnum defaultPaymentReleaseClientId(final ClientEnum clientId) {
        if (clientId == null) {
            return SUPPLY;
        }
        return clientId;
    }

    /**
     * Appends "_WALLET" to the constant name, so SUPPLY gives SUPPLY_WALLET; for a client with no
     * such constant, such as ZOOM, valueOf throws IllegalArgumentException, and a null argument
     * throws NullPointerException.
     */
    public static ClientEnum getClientAsWallet(ClientEnum clientEnum) {
        return ClientEnum.valueOf(clientEnum.name() + "_WALLET");
    }
}
