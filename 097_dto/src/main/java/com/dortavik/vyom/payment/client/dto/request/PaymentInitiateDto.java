/*
 * Request body starting a payment for one or more loads, optionally drawing on the wallet.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class PaymentInitiateDto {
  private @NotEmpty String clientTransactionId;
  private @NotNull Integer amount;
  private int type;
  private @NotEmpty List<Long> loadIds;
  private @NotNull Boolean deductFromWallet;
  /**
   * Unconstrained, so it may be null even when deductFromWallet is true.
   */
  private WalletAmountDto walletAmountDto;
  private @NotNull String financePhoneNumber;
}
