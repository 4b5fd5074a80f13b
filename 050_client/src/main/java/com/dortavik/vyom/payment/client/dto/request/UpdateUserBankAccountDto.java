/*
 * Bank account update for a user; only the user id is required, other fields may be null.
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
public class UpdateUserBankAccountDto extends BaseRequestDTO {

  @NotEmpty
  private String userId;
  private String beneficiaryAccountNumber;
  private String beneficiaryIfscCode;
  private String beneficiaryName;
  private String emailId;
  /**
   * Phone number is stored as a Long, so leading zeros are not kept.
   */
  private Long phoneNumber;

}
