/*
 * Holds the data for creating a user's beneficiary bank account, with Lombok generating accessors
 * plus an empty and an all-fields constructor.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CreateUserBankAccountDto extends BaseRequestDTO {

  private static final long serialVersionUID = -1331642164525218310L;

  @NotEmpty
  private String userId;

  @NotEmpty
  private String beneficiaryAccountNumber;

  @NotEmpty
  private String beneficiaryIfscCode;

  @NotEmpty
  private String beneficiaryName;

  /**
   * This is the only field with no constraint, so a null or empty email passes validation.
   */
  private String emailId;

  @NotNull
  private Long phoneNumber;
}
