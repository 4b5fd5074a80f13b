/*
 * A summary of one filter category in a statement: a total amount, its display text, a label and
 * the category enum. Lombok supplies accessors and both no-argument and all-argument constructors.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.dortavik.vyom.payment.client.dto.common.enums.SupplyWalletFilterTypeEnum;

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

  @ApiModelProperty(required = true)
  @NotNull
  private BigDecimal totalAmount;

  @ApiModelProperty(required = true)
  @NotNull
  private String displayAmountString;

  /**
   * The sample value matches the ADVANCE label, but nothing in this class ties this string to the
   * enum field.
   */
  @ApiModelProperty(required = true, value = "Advance received")
  private String filterType;

  @ApiModelProperty(required = true)
  @NotNull
  private SupplyWalletFilterTypeEnum supplyWalletFilterTypeEnum;
}
