/*
 * Request body that sets a supply wallet transaction's status and beneficiary name, found by its
 * transaction number; Lombok supplies accessors and a no-argument constructor.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;
import com.vyom.athena.base.enums.SupplyWalletTransactionStatus;

import java.beans.ConstructorProperties;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class SupplyWalletTransactionUpdateDto extends BaseRequestDTO {
  private SupplyWalletTransactionStatus transactionStatus;
  private String transactionNo;
  private String beneficiaryName;

  /**
   * The annotation gives property names to the constructor parameters, so frameworks that read it,
   * such as Jackson, can build the object through this constructor.
   */
  @ConstructorProperties({"transactionStatus", "transactionNo", "beneficiaryName"})
  public SupplyWalletTransactionUpdateDto(final SupplyWalletTransactionStatus transactionStatus, final String transactionNo, final String beneficiaryName) {
    this.transactionStatus = transactionStatus;
    this.transactionNo = transactionNo;
    this.beneficiaryName = beneficiaryName;
  }
}
