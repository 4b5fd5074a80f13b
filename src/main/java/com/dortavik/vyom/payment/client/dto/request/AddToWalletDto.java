package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Money to put straight into a user's wallet, as against a payment that is initiated and
 * completed through a gateway.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddToWalletDto {

  /**
   * These constraints take effect only when a validator checks the object. Building the object
   * enforces none of them.
   */
  @NotNull
  private Integer userId;

  @NotNull
  private Integer amount;

  @NotNull
  private String clientTransactionId;
}
