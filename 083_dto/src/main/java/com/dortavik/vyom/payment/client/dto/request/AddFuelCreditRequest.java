/*
 * Carries a request to credit a user's fuel wallet, with Bean Validation constraints on its
 * fields. Lombok generates the accessors, except the credit amount getter, which is written by
 * hand.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;
import com.vyom.athena.base.enums.SupplyWalletTransferType;

import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AddFuelCreditRequest extends BaseRequestDTO {
    @NotNull
    private Integer userId;

    @NotNull
    private ClientEnum clientId;

    /**
     * Must be exactly 10 characters; this checks length only, not that the characters are digits.
     */
    @NotNull
    @Size(min = 10, max = 10)
    private String userPhoneNumber;

    @NotNull
    @Min(1)
    private BigDecimal amount;

    @NotNull
    private String bookingId;

    @NotNull
    private String transactionNumber;

    @NotNull
    private SupplyWalletTransferType transferType;

    @NotNull
    private PaymentDeduction paymentDeduction;

    @Min(0)
    private BigDecimal creditAmount;

    private String truckNumber;

    @Size(max = 120)
    private String remarks;

    /**
     * A missing credit amount reads as zero, so callers can do arithmetic on it without a null
     * check. Lombok keeps this getter instead of generating one.
     */
    public BigDecimal getCreditAmount() {
        return creditAmount == null ? BigDecimal.ZERO : creditAmount;
    }
}
