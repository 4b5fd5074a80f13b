/*
 * Adds per-filter summaries and opening and closing balances to the detailed statement response.
 * Its equals, hashCode and toString also cover the parent fields.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.dortavik.vyom.payment.client.dto.request.SupplyWalletDetailedStatementResponseDto;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class FilteredWalletStatementResponseDto extends SupplyWalletDetailedStatementResponseDto{

  private List<TransactionFilterDto> filteredTransactions;
  @NotNull
  private BigDecimal openingBalance;
  @NotNull
  private BigDecimal closingBalance;
}
