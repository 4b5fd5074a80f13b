package com.dortavik.vyom.payment.client.dto.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The part of a payment that is taken from the payer's wallet.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class WalletAmountDto {

  /**
   * Null when unset. Nothing here checks it against the payment's total.
   */
  private Integer amount;
}
