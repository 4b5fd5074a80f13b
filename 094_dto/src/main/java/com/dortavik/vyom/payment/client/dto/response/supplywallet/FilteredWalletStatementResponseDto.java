/*
 * Extends the detailed wallet statement with filtered transactions and opening and closing
 * balances.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletDetailedStatementResponseDto;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality, hash and toString also cover the inherited fields, so two statements that differ only
 * in base fields are unequal.
 */
@EqualsAndHashCode(callSuper = true)
@Setter
@Getter
@ToString(callSuper = true)
public class FilteredWalletStatementResponseDto extends SupplyWalletDetailedStatementResponseDto {

  private List<TransactionFilterDto> filteredTransactions;

  @NotNull
  private BigDecimal openingBalance;

  @NotNull
  private BigDecimal closingBalance;
}
