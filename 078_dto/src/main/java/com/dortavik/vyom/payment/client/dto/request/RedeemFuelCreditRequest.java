/*
 * Carries a fuel-credit redemption to a beneficiary phone number through a vendor, adding
 * bean-validation rules and an optional deduction to the inherited transfer fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RedeemFuelCreditRequest extends NonBankTransferRequest {
    /**
     * The phone number must be present and exactly 10 characters long.
     */
    @NotNull
    @Size(min = 10, max = 10)
    private String beneficiaryPhoneNumber;
    @NotNull
    private String vendor;
    private String beneficiaryName;
    private PaymentDeduction paymentDeduction;

    /**
     * Returns zero when no deduction is attached, so callers can subtract without a null check.
     */
    public BigDecimal getDeductionAmount() {
        if (paymentDeduction != null) {
            return paymentDeduction.getDeductionAmount();
        }
        return BigDecimal.ZERO;
    }
}
