/*
 * Carries a cash deposit validation result whose codes, amount and status must be non-empty when
 * validated, while depositor details and reject reason may be absent.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ValidateCashDepositResponseDto extends BaseResponseDTO {

    @NotEmpty
    private String Client_Code;

    @NotEmpty
    private String ClientValidateNo;

    /**
     * Amount is a string, so callers must parse it before arithmetic.
     */
    @NotEmpty
    private String Amount;

    private String DepositorName;

    private String DepositorState;

    private String DepositorCity;

    @NotEmpty
    private String Status;

    private String Reject_Reason;
}
