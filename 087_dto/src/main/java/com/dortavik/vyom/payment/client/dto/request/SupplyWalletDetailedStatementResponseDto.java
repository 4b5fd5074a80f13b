/*
 * A statement response built on BaseResponseDTO that carries transaction entries, a period label,
 * a transaction count and two TDS totals. Lombok's @Data generates accessors, and its equals and
 * hashCode cover only the fields declared here.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.dortavik.vyom.payment.client.dto.response.SupplyWalletTransactionInfoDto;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Jackson leaves out any null field when it serializes, so unset totals do not appear in the
 * output.
 */
@JsonInclude(Include.NON_NULL)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SupplyWalletDetailedStatementResponseDto extends BaseResponseDTO{
	private List<SupplyWalletTransactionInfoDto> walletStatementDtoList;
	private String timePeriodString;
	/**
	 * This is set on its own and is not computed from the list.
	 */
	private Integer noOfTransactions;
	private BigDecimal supplierTdsDeduction;
	private BigDecimal beneficiaryTdsDeduction;
}
