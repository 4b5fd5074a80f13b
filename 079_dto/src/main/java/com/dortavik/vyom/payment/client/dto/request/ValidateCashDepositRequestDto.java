/*
 * Carries the four fields used to validate a cash deposit, each required non-empty when bean
 * validation runs; they match the first four fields of the finalise request.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotEmpty;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
public class ValidateCashDepositRequestDto extends BaseRequestDTO {
    @NotEmpty
    private String Client_Code;
    @NotEmpty
    private String ClientValidateNo;
    @NotEmpty
    private String UserId;
    @NotEmpty
    private String Amount;
}
