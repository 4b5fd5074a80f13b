/*
 * Reports the outcome of a cash deposit finalisation, pairing the client code and validation
 * number with a status.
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
  private String client_Code;

  @NotEmpty
  private String clientValidateNo;

  @NotEmpty
  private String status;

  /**
   * This field has no annotation, so validation accepts it null or empty.
   */
  private String reject_Reason;
}
