/*
 * Extends the base wallet transaction DTO with transfer details, TDS figures, a status and a
 * filter category; Lombok supplies accessors and a toString that includes the parent's fields.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.dortavik.vyom.payment.client.dto.common.enums.SupplyWalletFilterTypeEnum;
import com.vyom.athena.base.dto.SupplyWalletTransactionDto;
import com.vyom.athena.base.enums.SupplyWalletTransactionStatus;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class SupplyWalletTransactionInfoDto extends SupplyWalletTransactionDto {
	
	@NotNull
	@ApiModelProperty(required = true)
	private String transferDetails;
	
	@ApiModelProperty(example = "1000", required = true)
	private BigDecimal tdsAmount;

	/**
	 * A preformatted display string like the example, kept alongside the numeric tdsAmount rather
	 * than derived from it here.
	 */
	@ApiModelProperty(example = "- ₹ 1,000", required = true)
	private String tdsDisplayAmount;
	
	private SupplyWalletTransactionStatus transactionStatus;
	
	private BigDecimal amountPostTds;
	
	private SupplyWalletFilterTypeEnum filterTypeEnum;
}
