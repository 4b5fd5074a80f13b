/*
 * Maps payment service exception codes to descriptions, with each constant registering itself in a
 * lookup map as the enum loads; valueOf(Integer) reads that map.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public enum PaymentServiceExceptionCodes {
	SERVER_NOT_REGISTERED(501, "Server not registered");

	private final Integer errorCode;
	private final String description;

	PaymentServiceExceptionCodes(Integer errorCode, String description) {
		this.errorCode = errorCode;
		this.description = description;
		if (Holder.CODE_MAP.containsKey(errorCode)) {
			throw new AssertionError("Duplicate Key : " + errorCode);
		}
		Holder.CODE_MAP.put(errorCode, this);
	}

	public static Optional<PaymentServiceExceptionCodes> valueOf(Integer code) {
		return Optional.ofNullable(code).map(Holder.CODE_MAP::get);
	}

	public Integer getErrorCode() {
		return errorCode;
	}

	public String getDescription() {
		return description;
	}
	/**
	 * Enum constants are built before the enum's own static fields are set, so the map sits in a
	 * nested class that is initialized on first access from the constructor.
	 */
	private static class Holder {
		static final Map<Integer, PaymentServiceExceptionCodes> CODE_MAP = new HashMap<>();
	}
}
