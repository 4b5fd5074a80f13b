/*
 * Carries a cash deposit validation request in which every field must be a non-empty string.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"Client_Code", "ClientValidateNo", "UserId", "Amount"})))
public class ValidateCashDepositRequestDto extends BaseRequestDTO {

    @NotEmpty
    private String Client_Code;

    @NotEmpty
    private String ClientValidateNo;

    @NotEmpty
    private String UserId;

    // Amount is text, so @NotEmpty checks only that it is present, not that it parses as a number.
    @NotEmpty
    private String Amount;
}
