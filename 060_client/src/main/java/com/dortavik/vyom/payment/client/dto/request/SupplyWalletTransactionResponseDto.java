/*
 * Carries a supply wallet transaction's detail object and the wallet balance, which is kept as
 * text rather than a number.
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

    @ApiModelProperty(required = true)
    @NotNull
    String walletBalance;

}
