/*
 * Adds the user's ID and a verification choice to the inherited client and bank-account
 * registration fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
  "accountVerificationRequired",
  "userId"
})))
@EqualsAndHashCode(callSuper = false)
public class UserRegistrationDto extends BankAccountRegistrationDto {


  // A boxed Boolean under @NotNull makes the caller state the choice rather than silently
  // defaulting to false.
  @NotNull
  private Boolean accountVerificationRequired;

  @NotNull
  private String userId;

}
