/*
 * A single transaction entry that adds a transfer description, TDS figures, a filter category and
 * a status to the base transaction fields. Lombok gives getters, setters and a toString that
 * includes the parent, but no equals override.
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

  @ApiModelProperty(required = true)
  @NotNull
  private String transferDetails;

  /**
   * The Swagger required flag only changes the generated API docs. No validation annotation guards
   * this field.
   */
  @ApiModelProperty(required = true, example = "1000")
  private BigDecimal tdsAmount;

  /**
   * This is a preformatted display string, separate from the numeric tdsAmount.
   */
  @ApiModelProperty(required = true, example = "- \u20b9 1,000")
  private String tdsDisplayAmount;

  @ApiModelProperty(required = true)
  @NotNull
  private SupplyWalletFilterTypeEnum filterTypeEnum;

  private SupplyWalletTransactionStatus transactionStatus;

  /**
   * Nothing in this class keeps this in step with tdsAmount.
   */
  private BigDecimal amountPostTds;
}
