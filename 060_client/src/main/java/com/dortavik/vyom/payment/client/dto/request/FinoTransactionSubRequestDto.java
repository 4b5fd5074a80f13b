/*
 * Holds the amount and reference number of a sub-transaction, which are the only required fields,
 * plus an optional card number, booth code and timestamp.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class FinoTransactionSubRequestDto extends BaseRequestDTO {

    private static final long serialVersionUID = -5847271874589851740L;

    private Long aadharCardNo;

    @NotNull
    private Integer amount;

    @NotNull
    private String transactionRefNo;

    private String finoBoothCode;

    /**
     * Boxed type, so the timestamp may be absent (null) rather than defaulting to zero.
     */
    private Long transactionTimeStamp;
}
