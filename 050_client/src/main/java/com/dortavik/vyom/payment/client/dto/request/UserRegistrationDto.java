/*
 * Holds a user registration request on top of the inherited bank-account fields, with a
 * bean-validation rule on each field.
 */
package com.dortavik.vyom.payment.client.dto.request;

import java.beans.ConstructorProperties;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"clientDetail", "createdBy", "accountVerificationRequired"})))
public class UserRegistrationDto extends CreateUserBankAccountDto {

    // @Valid carries validation into the client detail's own constraints.
    @NotNull
    @Valid
    private ClientDetailDto clientDetail;

    @NotEmpty
    private String createdBy;

    @NotNull
    private Boolean accountVerificationRequired;
}
