/*
 * A plain set of four transfer modes with no codes, so each constant is identified only by its
 * name and ordinal.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

public enum PaymentMode {
	NEFT,
	RTGS,
	IMPS,
	ACCOUNT_PAY;
}
