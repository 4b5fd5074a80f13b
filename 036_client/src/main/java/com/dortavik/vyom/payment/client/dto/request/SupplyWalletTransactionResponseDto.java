/*
 * Response for one wallet transaction, adding its detail, the wallet balance and the cashback to
 * the base response fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SupplyWalletTransactionResponseDto extends BaseResponseDTO {
  @ApiModelProperty(required = true)
  @NotNull
  SupplyWalletTransactionDetailDto supplyWalletTransactionDetailDto;

  /**
   * The balance is carried as text, unlike the integer cashback below.
   */
  @ApiModelProperty(required = true)
  @NotNull
  String walletBalance;

  @ApiModelProperty(required = true)
  @NotNull
  Integer cashbackAmount;
}
