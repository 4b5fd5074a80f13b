/*
 * Carries the request to start a payment for one or more loads. It is read from JSON, where
 * unknown fields are ignored, and checked by bean-validation constraints.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@AllArgsConstructor
@Builder
@ToString
@NoArgsConstructor
public class PaymentInitiateDto {


  @NotEmpty
  private String clientTransactionId;

  @NotNull
  private Integer amount;

  /**
   * Primitive, so a missing type arrives as 0 and is never null.
   */
  private int type;

  @NotEmpty
  private List<Long> loadIds;

  @NotNull
  private Boolean deductFromWallet;

  private WalletAmountDto walletAmountDto;

  @NotNull
  private Integer userId;

  /**
   * NotNull still accepts an empty string, unlike the NotEmpty fields.
   */
  @NotNull
  private String financePhoneNumber;

  @NotNull
  private String emailId;

  private Long bankId;

  private String clientIp;

  private String clientDevice;

}
