/*
 * Response body holding an invoice's URL and number, serialised by Jackson without null fields.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonInclude(Include.NON_NULL)
public class InvoiceOutputDto extends BaseResponseDTO {
	
	/**
	 * Lombok makes the all-args constructor and the setters reject null here, but the no-args
	 * constructor leaves both fields null.
	 */
	@NonNull
	String invoiceUrl;
	
	@NonNull
	String invoiceNumber;
	
}
