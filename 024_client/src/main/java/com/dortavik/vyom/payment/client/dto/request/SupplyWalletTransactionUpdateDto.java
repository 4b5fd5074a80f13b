/*
 * Update to a supply-wallet transaction: a new status, reference number, beneficiary name, remarks
 * and free-form key/value details.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;
import com.vyom.athena.base.enums.SupplyWalletTransactionStatus;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@Data
public class SupplyWalletTransactionUpdateDto extends BaseRequestDTO {

  /**
   * No field here has a validation constraint, so any of them may arrive null.
   */
  private SupplyWalletTransactionStatus transactionStatus;

  private String transactionNo;

  private String beneficiaryName;

  private String remarks;

  private Map<String, String> keyValueMap;
}
