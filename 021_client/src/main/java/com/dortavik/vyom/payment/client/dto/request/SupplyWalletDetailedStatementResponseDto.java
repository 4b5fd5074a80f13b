/*
 * Response body for a supply wallet statement, with the transaction entries, a period label, a
 * transaction count and the supplier and beneficiary TDS deductions added to the inherited base
 * response fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionInfoDto;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SupplyWalletDetailedStatementResponseDto extends BaseResponseDTO {

  private List<SupplyWalletTransactionInfoDto> walletStatementDtoList;
  private String timePeriodString;
  private Integer noOfTransactions;
  private BigDecimal supplierTdsDeduction;
  private BigDecimal beneficiaryTdsDeduction;
}
