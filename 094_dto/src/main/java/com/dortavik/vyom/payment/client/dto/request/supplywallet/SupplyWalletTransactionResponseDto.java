/*
 * Response for one supply wallet transaction with its detail, wallet balance and cashback. The
 * fields have package access, yet Lombok accessors expose them; null ones are dropped from JSON.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SupplyWalletTransactionResponseDto extends BaseResponseDTO {

  @ApiModelProperty(required = true)
  @NotNull
  SupplyWalletTransactionDetailDto supplyWalletTransactionDetailDto;

  /**
   * Typed as a String, not a number, unlike the cashback amount.
   */
  @ApiModelProperty(required = true)
  @NotNull
  String walletBalance;

  @ApiModelProperty(required = true)
  @NotNull
  Integer cashbackAmount;

}
