/*
 * Response body carrying a user's payment gateway id and bank-account verification flag; Lombok
 * generates accessors and constructors, and Jackson omits null fields when serializing.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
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

  private Boolean userBankAccountVerified;
}
