package com.dortavik.vyom.payment.client.dto.response;

import com.dortavik.vyom.payment.client.dto.response.supplywallet.FuelWalletTransactionDto;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * One page of a user's fuel wallet statement: its transactions, newest first as the wallet service
 * sends them.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class GetFuelWalletStatementResponse extends BaseResponseDTO {

  /**
   * Null when the page has no transactions field. equals ignores the fields of BaseResponseDTO.
   */
  private List<FuelWalletTransactionDto> transactions;
}
