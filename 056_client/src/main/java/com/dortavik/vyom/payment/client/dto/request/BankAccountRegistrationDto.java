/*
 * Extends the account-creation request with the owning client's details and the creator's
 * identifier; validation checks the inherited account fields too and cascades into
 * ClientDetailDto.
 */
package com.dortavik.vyom.payment.client.dto.request;

import java.beans.ConstructorProperties;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
  "clientDetail",
  "createdBy"
})))
public class BankAccountRegistrationDto extends CreateUserBankAccountDto{
  @NotNull
  @Valid
  ClientDetailDto clientDetail;

  @NotEmpty
  String createdBy;
}
