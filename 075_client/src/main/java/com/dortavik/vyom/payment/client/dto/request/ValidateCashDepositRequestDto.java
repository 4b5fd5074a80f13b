/*
 * Holds three required strings checked by Hibernate Validator's NotEmpty, which rejects null or
 * empty values whenever validation runs.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ValidateCashDepositRequestDto extends BaseRequestDTO {

    /**
     * Lombok builds accessor names from these names as written, e.g. getClient_Code.
     */
    @NotEmpty
    private String Client_Code;

    @NotEmpty
    private String ClientValidateNo;

    @NotEmpty
    private String UserId;
}
