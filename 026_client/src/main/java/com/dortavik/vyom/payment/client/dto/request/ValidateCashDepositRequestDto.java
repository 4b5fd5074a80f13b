/*
 * Request body for validating a cash deposit, in which all four fields are required non-empty
 * strings. The ConstructorProperties names, including client_Code, match field order for the
 * all-args constructor.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@NoArgsConstructor
@ToString
@EqualsAndHashCode
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"client_Code",
    "clientValidateNo", "userId", "amount"}))
)
public class ValidateCashDepositRequestDto extends BaseRequestDTO {

  @NotEmpty
  private String client_Code;
  @NotEmpty
  private String clientValidateNo;
  @NotEmpty
  private String userId;
  // Amount is a string, so NotEmpty rejects only null or zero-length values and does not check
  // that it is a number.
  @NotEmpty
  private String amount;

}
