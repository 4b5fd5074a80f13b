package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Dto to hold the request for initiating a wallet payment
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletPaymentInitiateDto {
  private Integer userId;

  /**
   * Null when absent; no range or unit is checked by this DTO.
   */
  private Integer amount;

  private Integer type;

  private String phoneNumber;

  private String emailId;

  private Long bankId;

  private String clientIp;

  private String clientDevice;

  // The builder does not apply this default; only the no-args constructor does.
  private String clientTransactionId = "";

  /**
   * Carried apart from amount and never derived from it here, so a caller must set both.
   */
  private Integer totalAmount;

  /*
   * Client initiating the payment, DEMAND unless set otherwise.
   * The builder does not apply this default; only the no-args constructor does.
   */
  private ClientEnum clientId = ClientEnum.DEMAND;

}
