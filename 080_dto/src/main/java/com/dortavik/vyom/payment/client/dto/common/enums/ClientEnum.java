/*
 * Lists the clients that call the payment service, each with a string value equal to its constant
 * name, and adds fixed client groups plus a fallback for when no client is given.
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
	ACCOUNT_VERIFICATION("ACCOUNT_VERIFICATION"),
	NAME_VERIFICATION("NAME_VERIFICATION"),
	INTRA_VYOM_TRANSFER("INTRA_VYOM_TRANSFER"),
	LENDING("LENDING"),
	OPERATIONS("OPERATIONS"),
	;


	public static final List<ClientEnum> paymentLinkRelatedClients = Arrays.asList(ZOOM);
	public static final List<ClientEnum> paymentNotificationSubscribers = Arrays.asList(SUPPLY);

	/**
	 * A null client falls back to SUPPLY; any other client comes back unchanged.
	 */
	public static ClientEnum defaultPaymentReleaseClientId(ClientEnum clientId) {
		if(clientId == null) {
			return SUPPLY;
		}
		return clientId;
	}

	private String value;

	public String getValue() {
		return value;
	}

	private ClientEnum(final String value){
		this.value = value;
	}
}
