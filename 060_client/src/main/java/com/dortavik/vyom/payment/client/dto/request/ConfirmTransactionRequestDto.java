/*
 * Holds a transaction confirmation; only amount and transactionRefNo are marked @NotNull, and the
 * builder or all-args constructor fills it.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class ConfirmTransactionRequestDto extends BaseRequestDTO {

    private static final long serialVersionUID = -5983550813635997482L;

    @NotNull
    private Integer amount;

    @NotNull
    private String transactionRefNo;

    /**
     * Carries no constraint, so boothCode and aadharCardNo may be null and still pass validation.
     */
    private String boothCode;

    private Long aadharCardNo;
}
