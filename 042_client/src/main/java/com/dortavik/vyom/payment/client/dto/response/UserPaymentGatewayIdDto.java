/*
 * Carries a user's payment-gateway identifier and a bank-account verification status, held as a
 * KYCStatus, in a response extending BaseResponseDTO; Jackson leaves either field out of the JSON
 * when it is null.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.common.KYCStatus;
import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Because callSuper is false, equality and hash code compare only the two fields declared here and
 * ignore any state inherited from BaseResponseDTO.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserPaymentGatewayIdDto extends BaseResponseDTO {
  private String userPaymentGatewayId;

  private KYCStatus userBankAccountVerified;

  public String getUserPaymentGatewayId() {
    return userPaymentGatewayId;
  }

  public KYCStatus getUserBankAccountVerified() {
    return userBankAccountVerified;
  }

  public void setUserPaymentGatewayId(String userPaymentGatewayId) {
    this.userPaymentGatewayId = userPaymentGatewayId;
  }

  public void setUserBankAccountVerified(KYCStatus userBankAccountVerified) {
    this.userBankAccountVerified = userBankAccountVerified;
  }
}
