/*
 * Request body for a bank-account search: a required search string plus optional payment IDs, with
 * Lombok-generated accessors and equality.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class UserBankAccountSearchRequestDto extends BaseRequestDTO {

	private static final long serialVersionUID = -1331642164525218310L;
	List<String> paymentIds;
	/**
	 * Bean validation rejects a null or empty string here, when validation is applied.
	 */
	@NotEmpty
	String searchString;

}
