/*
 * Holds the reply to finalising a cash deposit: the client code, validation number and status must
 * be non-empty when validated, while the reject reason is optional.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class FinaliseCashDepositResponseDto extends BaseResponseDTO {

  @NotEmpty
  private String Client_Code;
  @NotEmpty
  private String ClientValidateNo;
  @NotEmpty
  private String Status;
  private String Reject_Reason;
}
