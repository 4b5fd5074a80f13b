/*
 * Response to a cash deposit validation: echoes client code and validation number, gives a status,
 * and may add depositor details or a reject reason.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ValidateCashDepositResponseDto extends BaseResponseDTO {

  @NotEmpty
  private String client_Code;
  @NotEmpty
  private String clientValidateNo;
  private String depositorName;
  private String depositorState;
  private String depositorCity;
  @NotEmpty
  private String status;
  private String reject_Reason;
}
