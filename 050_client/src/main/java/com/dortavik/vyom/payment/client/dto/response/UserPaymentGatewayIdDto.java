/*
 * Carries a user's payment gateway ID and the KYC status of the user's bank account as a response
 * object. Null fields are left out of the serialized JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.common.KYCStatus;
import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserPaymentGatewayIdDto extends BaseResponseDTO {
  private String userPaymentGatewayId;
  /**
   * Typed as KYCStatus, so it holds a status value rather than a yes/no flag.
   */
  private KYCStatus userBankAccountVerified;
}
