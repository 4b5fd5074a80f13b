/*
 * A response that carries payment status and external reference maps keyed by string, a map of
 * release payment modes, and a numeric payment mode, on top of the BaseResponseDTO fields. Unknown
 * JSON properties are ignored on read, and null fields are dropped on write.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.vyom.payment.client.dto.common.ReleasePaymentMode;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * With callSuper false, equals and hashCode compare only the four fields declared here and ignore
 * inherited state.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentStatusDto extends BaseResponseDTO {

	private Map<String, String> statusMap;
	private Map<String, String> externalRefNumbers;
	Map<String, ReleasePaymentMode> paymentModes;
	private Integer paymentMode;

}
