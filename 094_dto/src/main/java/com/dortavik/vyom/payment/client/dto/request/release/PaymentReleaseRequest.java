/*
 * Request body for releasing a payment: client details, the amount transfer, its creator and
 * optional extra trip payment details, with Lombok accessors and constructors.
 */
package com.dortavik.vyom.payment.client.dto.request.release;

import com.dortavik.vyom.payment.client.dto.request.AmountTransferDto;
import com.dortavik.vyom.payment.client.dto.request.ClientDetailDto;
import com.dortavik.vyom.payment.client.dto.request.ExtraTripPaymentInfo;
import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PaymentReleaseRequest extends BaseRequestDTO {
    /**
     * Lombok's NonNull makes the all-args constructor and setter reject null, and Valid also
     * checks the nested object's own constraints.
     */
    @NonNull
    @Valid
    ClientDetailDto clientDetail;
    @NotEmpty
    private String createdBy;
    @NonNull
    @Valid
    private AmountTransferDto amountTransferDto;

    private ExtraTripPaymentInfo extraTripPaymentInfo;
}
