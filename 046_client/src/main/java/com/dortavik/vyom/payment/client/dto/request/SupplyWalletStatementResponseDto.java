/*
 * Carries a wallet statement back to the caller: the transaction list, a count and two display
 * strings, on top of the base response fields, with null fields left out of the JSON.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SupplyWalletStatementResponseDto extends BaseResponseDTO {

  private List<SupplyWalletTransactionDto> walletStatementDtoList;

  @NotNull
  @ApiModelProperty(required = true)
  private Integer noOfTransactions;

  @NotNull
  @ApiModelProperty(required = true)
  private String noOfTransactionString;

  @NotNull
  @ApiModelProperty(required = true)
  private String timePeriodString;
}
