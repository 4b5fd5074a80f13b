/*
 * Carries one cash transfer request for bean validation: the card number, vendor, mode and user id
 * must be non-null, and the reference, supplier and booth text fields must be non-empty.
 */
package com.dortavik.vyom.payment.client.dto.request;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CashTransferDto {

  @NotNull private Long aadhaarCardNo;

  /**
   * Zero and negative amounts fail validation, since one is the lower bound; no upper bound is
   * set.
   */
  @NotNull @Min(1) private Integer amount;

  @NotEmpty private String clientTransactionRefNo;

  @NotNull private CashVendor cashVendor;

  @NotNull private CashMode cashMode;

  @NotEmpty private String supplierName;
  @NotEmpty private String supplierPhoneNumber;
  @NotEmpty private String finoBoothCode;
  @NotNull private Integer userId;
}
