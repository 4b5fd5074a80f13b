/*
 * Request body for refunding an amount against a supply wallet transaction. Every field is marked
 * not null for bean validation, and Lombok supplies accessors and both constructors.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SupplyWalletTransactionRefundDto extends BaseRequestDTO {

  @NotNull private String transactionNo;
  @NotNull private Integer amountToBeRefunded;
  @NotNull private String name;
  @NotNull private Boolean sendSms;

}
