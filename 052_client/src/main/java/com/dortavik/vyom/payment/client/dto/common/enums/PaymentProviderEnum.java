/*
 * Lists the payment providers the client knows, each with a numeric code, a display description
 * and an IFSC prefix; callers can get all providers as a list or look one up by its code.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public enum PaymentProviderEnum {

	ICICI(0, "ICICI", "ICIC0"),
    YESBANK(1, "YESBANK", "YESB0"),
	AXISBANK(2, "AXISBANK", "UTIB");

	private int code;
	private String description;
	private String ifscPrefixCode;

	PaymentProviderEnum(int code, String description, String ifscPrefixCode) {
		this.code = code;
		this.description = description;
		this.ifscPrefixCode = ifscPrefixCode;
	}

	public static List<PaymentProviderEnum> getPaymentProviderEnumList() {
		return Arrays.asList(values());
	}
	/**
	 * Overloads the enum's built-in valueOf(String), scanning values() in declaration order for
	 * the first code match; for example 2 gives AXISBANK and 5 gives an empty Optional.
	 */
	public static Optional<PaymentProviderEnum> valueOf(int value) {
		return Arrays.stream(values()).filter(paymentProviderEnum -> paymentProviderEnum.code == value).findFirst();
	}

	public int getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	public String getIfscPrefixCode() {
		return ifscPrefixCode;
	}
}
