/*
 * Lists the SMS templates the payment client can name; each constant carries a numeric code from
 * 27 to 30 and a request parameter string identical to its own constant name.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

public enum SmsTemplateEnum {
	FUEL_REFUND_DUE_TO_CANCELLATION(27, "FUEL_REFUND_DUE_TO_CANCELLATION"),
	FUEL_VOUCHER_GENERATED(28, "FUEL_VOUCHER_GENERATED"),
	FUEL_VOUCHER_GENERATION_FAILED(29, "FUEL_VOUCHER_GENERATION_FAILED"),
	FUEL_VOUCHER_GENERATION_SUCCESS_CASHBACK(30, "FUEL_VOUCHER_GENERATION_SUCCESS_CASHBACK"); 
	
	private int code;

	private String requestParam;

	public int getCode() {
		return code;
	}

	public String getRequestParam() {
		return requestParam;
	}

	private SmsTemplateEnum(final int code, final String requestParam) {
		this.code = code;
		this.requestParam = requestParam;
	}
}
