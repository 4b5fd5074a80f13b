/*
 * Request to validate a cash deposit; all four fields are strings that must be non-empty.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ValidateCashDepositRequestDto extends BaseRequestDTO {

  @NotEmpty
  private String Client_Code;
  @NotEmpty
  private String ClientValidateNo;
  @NotEmpty
  private String UserId;
  @NotEmpty
  private String Amount;
}
