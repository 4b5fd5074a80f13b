/*
 * Response carrying a user's payment gateway id, KYC status and self flag; @JsonInclude NON_NULL
 * drops null fields from the serialized JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.common.KYCStatus;
import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserPaymentGatewayIdDto extends BaseResponseDTO {
  private String userPaymentGatewayId;
  /**
   * Holds a KYCStatus value, not a Boolean.
   */
  private KYCStatus userBankAccountVerified;
  private Boolean self;
}
