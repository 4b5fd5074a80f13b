/*
 * Carries a wallet refund request with user, amount, transaction and admin details, every field
 * required.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletRefundDto {
  @NotNull
  private Integer userId;

  @NotNull
  private String emailId;

  @NotNull
  private String phoneNumber;

  @NotNull
  private Integer amount;

  @NotNull
  private String clientTransactionId;

  @NotNull
  private String transactionType;

  @NotNull
  private String adminEmail;

  @NotNull
  private String adminRemarks;
}
