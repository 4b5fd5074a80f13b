/*
 * Wraps a list of payment mode items in the shared base response; equality and hash code include
 * the inherited base fields, and unknown JSON keys are ignored.
 */
package com.dortavik.vyom.payment.client.dto.response.paymentmode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = true)
public class PaymentModeResponseDto extends BaseResponseDTO {

	/**
	 * Null, not empty, when the key is absent from the JSON.
	 */
	@JsonProperty("paymentModeItemDtoList")
	private List<PaymentModeItemDto> paymentModeItemDtoList;
}
