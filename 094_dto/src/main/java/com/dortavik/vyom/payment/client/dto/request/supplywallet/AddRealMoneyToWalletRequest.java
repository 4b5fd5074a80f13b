/*
 * Request to credit a supply wallet with a paid amount, carrying its transfer type and payment
 * deduction, plus an optional credit amount.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.request.PaymentDeduction;
import com.vyom.athena.base.enums.SupplyWalletTransferType;

import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class AddRealMoneyToWalletRequest extends WalletCreditRequest {

    @NotNull
    @Min(1)
    private BigDecimal amount;

    @NotNull
    private SupplyWalletTransferType transferType;

    @NotNull
    private PaymentDeduction paymentDeduction;

    @Min(0)
    private BigDecimal creditAmount;

    /**
     * Overrides the Lombok getter so a null field reads as zero; since Lombok's equals and
     * hashCode call getters, a null creditAmount and BigDecimal.ZERO compare equal.
     */
    public BigDecimal getCreditAmount() {
        return null == creditAmount ? BigDecimal.ZERO : creditAmount;
    }
}
