/*
 * Response DTO that adds transfer details, TDS figures, a status and a filter type to the
 * inherited wallet transaction fields; Lombok generates accessors and a toString that includes the
 * superclass fields.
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

@Getter
@Setter
@ToString(callSuper = true)
public class SupplyWalletTransactionInfoDto extends SupplyWalletTransactionDto {

  @NotNull
  @ApiModelProperty(required = true)
  private String transferDetails;

  @ApiModelProperty(example = "1000", required = true)
  private BigDecimal tdsAmount;

  /**
   * A preformatted text form of the TDS amount for display, kept apart from the numeric tdsAmount.
   */
  @ApiModelProperty(example = "- \ufffd\ufffd\ufffd 1,000", required = true)
  private String tdsDisplayAmount;

  private SupplyWalletTransactionStatus transactionStatus;

  private BigDecimal amountPostTds;

  private SupplyWalletFilterTypeEnum filterTypeEnum;

}
