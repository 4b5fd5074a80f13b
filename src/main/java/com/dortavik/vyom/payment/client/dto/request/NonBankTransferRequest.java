package com.dortavik.vyom.payment.client.dto.request;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A wallet transfer that moves no money through a bank (debit, fuel credit redemption, FASTag
 * recharge): who pays, how much, and under which transaction number.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class NonBankTransferRequest extends BaseRequestDTO {

  /**
   * Every field is boxed or a reference, so any field left unset is null rather than 0.
   */
  private Integer userId;

  private ClientEnum clientId;

  private String userPhoneNumber;

  private Integer amount;

  private String transactionNumber;

  private String couponCode;
}
