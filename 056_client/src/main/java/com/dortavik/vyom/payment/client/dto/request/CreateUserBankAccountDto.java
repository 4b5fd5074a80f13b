/*
 * Carries the beneficiary account number, IFSC code, holder name and contact details for creating
 * a user's bank account, with Bean Validation marking every field except emailId as required.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
  "beneficiaryAccountNumber",
  "beneficiaryIfscCode",
  "beneficiaryName",
  "emailId",
  "phoneNumber"
})))
@Data
@EqualsAndHashCode(callSuper =false)
public class CreateUserBankAccountDto extends BaseRequestDTO {

  private static final long serialVersionUID = -1331642164525218310L;

  // Hibernate's @NotEmpty rejects null and zero-length strings, but a blank value such as a single
  // space passes.
  @NotEmpty
  private String beneficiaryAccountNumber;
  @NotEmpty
  private String beneficiaryIfscCode;
  @NotEmpty
  private String beneficiaryName;
  private String emailId;
  @NotNull
  private Long phoneNumber;

}
