/*
 * Filter entry for a response that pairs a filter type with a total amount and its display text.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

import com.vyom.athena.base.enums.SupplyWalletFilterTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TransactionFilterDto {

  @NotNull
  @ApiModelProperty(required = true)
  private BigDecimal totalAmount;

  @NotNull
  @ApiModelProperty(required = true)
  private String displayAmountString;

  @NotNull
  @ApiModelProperty(required = true)
  private SupplyWalletFilterTypeEnum supplyWalletFilterTypeEnum;

}
