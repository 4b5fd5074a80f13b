/*
 * Response DTO that pairs a total amount with its display text and the wallet filter type it
 * belongs to. Lombok generates the accessors, equals/hashCode and both constructors.
 */
package com.dortavik.vyom.payment.client.dto.response;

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

  /**
   * Nothing here ties this text to totalAmount, so callers must set the two to agree.
   */
  @NotNull
  @ApiModelProperty(required = true)
  private String displayAmountString;

  @NotNull
  @ApiModelProperty(required = true)
  private SupplyWalletFilterTypeEnum supplyWalletFilterTypeEnum;
}
