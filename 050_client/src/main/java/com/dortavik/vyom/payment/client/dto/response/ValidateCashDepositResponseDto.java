/*
 * Holds the result of a cash deposit validation: client code, validation number, depositor
 * details, status and a rejection reason. Unknown JSON properties are ignored on read, and null
 * fields are dropped on write.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidateCashDepositResponseDto extends BaseResponseDTO {
  /**
   * The NotEmpty constraints take effect only when a bean validator is run on this object. The
   * underscored field names shape the generated accessor names.
   */
  @NotEmpty private String client_Code;
  @NotEmpty private String clientValidateNo;
  private String depositorName;
  private String depositorState;
  private String depositorCity;
  @NotEmpty
  private String status;
  /**
   * Unlike status, this field has no NotEmpty constraint, so it may be absent.
   */
  private String reject_Reason;

}
