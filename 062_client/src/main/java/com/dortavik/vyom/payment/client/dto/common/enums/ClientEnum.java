/*
 * Enumerates the calling clients, each constant holding a string value identical to its name, and
 * groups them into fixed lists for membership checks. getClientAsWallet derives a wallet
 * counterpart from a constant's name.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ClientEnum {
    DEMAND("DEMAND"),
    ZOOM("ZOOM"),
    PRIME("PRIME"),
    ZOOM_FUEL("ZOOM_FUEL"),
    PRIME_FUEL("PRIME_FUEL"),
    SUPPLY("SUPPLY"),

    GOAL("GOAL"),
    VYOM_FUEL("VYOM_FUEL"),
    DORTAVIK_FOUNDATION("DORTAVIK_FOUNDATION"),
    @Deprecated ACCOUNT_VERIFICATION("ACCOUNT_VERIFICATION"),
    PRIME_ACCOUNT_VERIFICATION("PRIME_ACCOUNT_VERIFICATION"),
    NAME_VERIFICATION("NAME_VERIFICATION"),
    INTRA_VYOM_TRANSFER("INTRA_VYOM_TRANSFER"),
    LENDING("LENDING"),
    OPERATIONS("OPERATIONS"),
    SUPPLY_WALLET("SUPPLY_WALLET"),
    ZOOM_OOD("ZOOM_OOD")
    ;

    public static final List<ClientEnum> paymentLinkRelatedClients = Arrays.asList(ZOOM, GOAL, ZOOM_OOD);
    public static final List<ClientEnum> paymentNotificationSubscribers = Arrays.asList(SUPPLY, PRIME);
    public static final List<ClientEnum> walletClients = Arrays.asList(SUPPLY_WALLET, OPERATIONS);
    /**
     * Still holds the deprecated ACCOUNT_VERIFICATION, so checks against this list keep matching
     * it.
     */
    public static final List<ClientEnum> accountVerificationClients = Arrays.asList(ACCOUNT_VERIFICATION, NAME_VERIFICATION, PRIME_ACCOUNT_VERIFICATION);
    public static final List<ClientEnum> internalTransferClient = Collections.singletonList(INTRA_VYOM_TRANSFER);

    private String value;

    public static ClientEnum getClientAsWallet(ClientEnum clientEnum) {
        // Looks up the constant named after the input plus "_WALLET": SUPPLY gives SUPPLY_WALLET,
        // but there is no ZOOM_WALLET, so for ZOOM valueOf throws IllegalArgumentException.
        return valueOf(clientEnum.name() + "_WALLET");
    }
}
