/*
 * Request to set a supply wallet transaction's status, naming the transaction by its number and
 * carrying a beneficiary name alongside the base request fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;
import com.vyom.athena.base.enums.SupplyWalletTransactionStatus;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SupplyWalletTransactionUpdateDto extends BaseRequestDTO {

  private SupplyWalletTransactionStatus transactionStatus;
  private String transactionNo;
  private String beneficiaryName;
}
