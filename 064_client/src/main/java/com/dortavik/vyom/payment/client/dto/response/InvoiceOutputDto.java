/*
 * Response body for invoice creation: one invoice URL plus the base response fields, omitting null
 * properties from JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvoiceOutputDto extends BaseResponseDTO {
	/**
	 * Lombok adds null checks here to the setter and the all-args constructor, but the no-args
	 * constructor leaves it null.
	 */
	@NonNull
	String invoiceUrl;

}
