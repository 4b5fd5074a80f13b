/*
 * Describes one payment mode read from JSON: its mode value, numeric code, bank lists and icon
 * URL, with unknown keys ignored.
 */
package com.dortavik.vyom.payment.client.dto.response.paymentmode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.payment.client.dto.common.enums.GetPaymentMode;
import com.dortavik.vyom.payment.client.dto.response.BankDetailDto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class PaymentModeItemDto {

	@JsonProperty("value")
	GetPaymentMode value;

	/**
	 * A primitive int, so a missing code key leaves it at zero rather than null.
	 */
	@JsonProperty("code")
	int code;

	/**
	 * A missing banks or preferredBanks key leaves that list null.
	 */
	@JsonProperty("banks")
	List<BankDetailDto> banks;

	@JsonProperty("preferredBanks")
	List<BankDetailDto> preferredBanks;

	@JsonProperty("iconUrl")
	String iconUrl;
}
