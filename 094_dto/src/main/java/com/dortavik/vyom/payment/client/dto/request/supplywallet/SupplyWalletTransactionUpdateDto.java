/*
 * Request body that sets a supply wallet transaction's status and passes optional beneficiary,
 * remarks and string pairs; Lombok generates accessors and both constructors.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.vyom.athena.base.dto.BaseRequestDTO;
import com.vyom.athena.base.enums.SupplyWalletTransactionStatus;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SupplyWalletTransactionUpdateDto extends BaseRequestDTO {

  private SupplyWalletTransactionStatus transactionStatus;

  private String transactionNo;

  private String beneficiaryName;

  private String remarks;

  /**
   * Free-form string keys and values with no validation constraint.
   */
  private Map<String,String> keyValueMap;
}
