/*
 * Request to start a payment for one or more loads; Jackson skips unknown JSON fields instead of
 * failing on them.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentInitiateDto {

  @NotEmpty
  private String clientTransactionId;

  @NotNull
  private Integer amount;

  /**
   * A primitive int, so a missing type deserializes to 0 rather than failing validation.
   */
  private int type;

  @NotEmpty
  private List<Long> loadIds;

  @NotNull
  private Boolean deductFromWallet;

  private WalletAmountDto walletAmountDto;

  @NotNull
  private Integer userId;

  @NotNull
  private String financePhoneNumber;

  @NotNull
  private String emailId;

}
