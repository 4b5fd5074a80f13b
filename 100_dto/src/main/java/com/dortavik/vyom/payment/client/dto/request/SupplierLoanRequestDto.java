/*
 * Holds the supplier, the beneficiary's bank details, reference IDs, a phone number and an amount
 * for a supplier loan request, with accessors generated by Lombok.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;
import lombok.Data;

@Data
public class SupplierLoanRequestDto extends BaseRequestDTO {

  private Integer supplierId;
  private String beneficiaryBankAccountNumber;
  private String beneficiaryName;
  private String userPaymentId;
  private String beneficiaryIfsc;
  private String clientTransactionRefNo;
  private String phoneNumber;
  /**
   * A boxed Integer, so it stays null when no value is set.
   */
  private Integer amount;
}
