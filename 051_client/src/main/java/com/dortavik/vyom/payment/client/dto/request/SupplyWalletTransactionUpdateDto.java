/*
 * A request to change a wallet transaction's status. It picks the transaction by transactionNo and
 * also carries a beneficiary name and remarks; no field has a validation constraint.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;
import com.vyom.athena.base.enums.SupplyWalletTransactionStatus;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@lombok.Data
@AllArgsConstructor
@NoArgsConstructor
public class SupplyWalletTransactionUpdateDto extends BaseRequestDTO {

  private SupplyWalletTransactionStatus transactionStatus;

  private String transactionNo;

  private String beneficiaryName;

  private String remarks;

}
