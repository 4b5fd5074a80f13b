/*
 * Names the client systems of the payment service, each with a value string equal to its constant
 * name, and groups them into static lists for feature checks. getClientAsWallet derives a wallet
 * client from a base client by name.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@SuppressWarnings("java:S1133")
@Getter
@AllArgsConstructor
public enum ClientEnum {
    DEMAND("DEMAND"),
    ZOOM("ZOOM"),
    PRIME("PRIME"),
    ZOOM_FUEL("ZOOM_FUEL"),
    PRIME_FUEL ("PRIME_FUEL"),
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

    /**
     * These lists come from Arrays.asList or singletonList, so none can grow; elements of the
     * Arrays.asList ones can still be replaced.
     */
    public static final List<ClientEnum> paymentLinkRelatedClients = Arrays.asList(ClientEnum.ZOOM, ClientEnum.GOAL);
    public static final List<ClientEnum> paymentNotificationSubscribers = Arrays.asList(ClientEnum.SUPPLY);

    public static final List<ClientEnum> walletClients =
        Arrays.asList(ClientEnum.SUPPLY_WALLET, ClientEnum.OPERATIONS);

    public static final List<ClientEnum> accountVerificationClients =
        Arrays.asList(ACCOUNT_VERIFICATION, NAME_VERIFICATION, PRIME_ACCOUNT_VERIFICATION);

    public static final List<ClientEnum> internalTransferClient =
        Collections.singletonList(INTRA_VYOM_TRANSFER);

    public static ClientEnum getClientAsWallet(ClientEnum clientEnum) {
        // This works only when a NAME_WALLET constant exists: SUPPLY gives SUPPLY_WALLET, while
        // ZOOM looks up ZOOM_WALLET and valueOf throws IllegalArgumentException.
        return ClientEnum.valueOf(clientEnum.name() + "_WALLET");
    }

    private String value;
}
