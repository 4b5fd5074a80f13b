/*
 * Detailed supply wallet statement response: the transactions plus a period label, a count and TDS
 * deductions. Null fields are left out of JSON, and equals and toString both skip the base
 * response fields.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.response.SupplyWalletTransactionInfoDto;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SupplyWalletDetailedStatementResponseDto extends BaseResponseDTO {

  private List<SupplyWalletTransactionInfoDto> walletStatementDtoList;
  private String timePeriodString;
  /**
   * Stored on its own; nothing here keeps it equal to the list size.
   */
  private Integer noOfTransactions;
  private BigDecimal supplierTdsDeduction;
  private BigDecimal beneficiaryTdsDeduction;
}
