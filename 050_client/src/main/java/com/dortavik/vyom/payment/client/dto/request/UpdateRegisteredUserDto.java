/*
 * Update for a registered user: inherits the user id and bank fields, and adds required client
 * details and updater.
 */
package com.dortavik.vyom.payment.client.dto.request;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class UpdateRegisteredUserDto extends UpdateUserBankAccountDto {

  @NotNull
  @Valid
  private ClientDetailDto clientDetail;

  @NotEmpty
  private String updatedBy;
}
