/*
 * Response body for a supply-wallet transaction: the shared base response plus the transaction
 * detail, the wallet balance as a string, a cashback amount and an optional redirect URL. Null
 * fields are left out of the JSON.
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

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not those
 * inherited from BaseResponseDTO.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SupplyWalletTransactionResponseDto extends BaseResponseDTO {

  @ApiModelProperty(required = true)
  @NotNull
  SupplyWalletTransactionDetailDto supplyWalletTransactionDetailDto;
  @ApiModelProperty(required = true)
  @NotNull
  String walletBalance;
  @ApiModelProperty(required = true)
  @NotNull
  Integer cashbackAmount;
  String redirectUrl;


  /**
   * Leaves redirectUrl null, so NON_NULL drops it from the serialized response.
   */
  public SupplyWalletTransactionResponseDto(SupplyWalletTransactionDetailDto supplyWalletTransactionDetailDto,
      String walletBalance, Integer cashbackAmount) {
    this.supplyWalletTransactionDetailDto = supplyWalletTransactionDetailDto;
    this.walletBalance = walletBalance;
    this.cashbackAmount = cashbackAmount;
  }

  public static SupplyWalletTransactionResponseDto dummyInstance(){
    SupplyWalletTransactionResponseDto supplyWalletTransactionResponseDto = new SupplyWalletTransactionResponseDto();
    supplyWalletTransactionResponseDto.setWalletBalance("");
    supplyWalletTransactionResponseDto.setCashbackAmount(0);
    supplyWalletTransactionResponseDto.setSupplyWalletTransactionDetailDto(
        SupplyWalletTransactionDetailDto.dummyInstance());
    return supplyWalletTransactionResponseDto;
  }
}
