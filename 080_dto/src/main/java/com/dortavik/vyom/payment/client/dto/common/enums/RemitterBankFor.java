/*
 * Picks the remitter bank for a payment from the client that asked for it.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Collections;
import java.util.List;

public enum RemitterBankFor {
	ZOOM,
	PRIME,
	VYOM,
	;

	public static final List<RemitterBankFor> availableBanks = Collections.singletonList(VYOM);

	public static RemitterBankFor select(ClientEnum clientEnum) {
		if(clientEnum == null) return VYOM;
		// Starts from VYOM, so LENDING, DEMAND, ZOOM and unlisted clients keep it; only ZOOM_FUEL
		// gives ZOOM and PRIME_FUEL gives PRIME.
		RemitterBankFor result = VYOM;
		switch (clientEnum) {
			case ZOOM_FUEL:
				result = ZOOM;
				break;
			case PRIME_FUEL:
				result = PRIME;
				break;
			case INTRA_VYOM_TRANSFER:
			case ACCOUNT_VERIFICATION:
			case NAME_VERIFICATION:
			case SUPPLY:
			case VYOM_FUEL:
			case GOAL:
			case OPERATIONS:
				result = VYOM;
				break;
			case LENDING:
				break;
		}
		return result;
	}
}
