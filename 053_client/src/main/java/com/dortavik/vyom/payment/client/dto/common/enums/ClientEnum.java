/*
 * Enumerates the clients of the payment service, each constant carrying a string value equal to
 * its own name, and groups some of them into fixed lists that callers can test membership against.
 * getClientAsWallet maps a client to the constant whose name is its own name plus "_WALLET".
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 	The clients which are using Payments service
 */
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

	public String getValue() {
		return this.value;
	}

	ClientEnum(final String value) {
		this.value = value;
	}

	/* Resolves the client named after the given one with a "_WALLET" suffix */
	public static ClientEnum getClientAsWallet(ClientEnum clientEnum) {
		// Only SUPPLY has such a constant (SUPPLY_WALLET), so any other client makes valueOf throw
		// IllegalArgumentException, and a null argument fails on name().
		return ClientEnum.valueOf(clientEnum.name() + "_WALLET");
	}

	/**
	 * Arrays.asList lists are fixed-size, so add or remove throws; the singletonList below is
	 * immutable.
	 */
	public static final List<ClientEnum> paymentLinkRelatedClients = Arrays.asList(ZOOM,GOAL);
	public static final List<ClientEnum> paymentNotificationSubscribers = Arrays.asList(SUPPLY);
	public static final List<ClientEnum> walletClients = Arrays.asList(SUPPLY_WALLET,OPERATIONS);
	public static final List<ClientEnum> accountVerificationClients = Arrays.asList(ACCOUNT_VERIFICATION, NAME_VERIFICATION,PRIME_ACCOUNT_VERIFICATION);
	public static final List<ClientEnum> internalTransferClient = Collections.singletonList(INTRA_VYOM_TRANSFER);

}
