/*
 * Request body for registering a user with a bank account; bean validation rejects it unless all
 * four fields declared here are set.
 */
package com.dortavik.vyom.payment.client.dto.request;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UserRegistrationDto extends CreateUserBankAccountDto {
  @NotNull @Valid private ClientDetailDto clientDetail;

  @NotEmpty private String createdBy;

  @NotNull private Boolean accountVerificationRequired;

  @NotNull private Boolean self;
}
