/*
 * Asks for real money to be credited to a supply wallet. It adds an amount, a transfer type and a
 * payment deduction to the inherited wallet credit fields. Lombok @Data generates the accessors,
 * except the hand-written getCreditAmount.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.request.PaymentDeduction;
import com.vyom.athena.base.enums.SupplyWalletTransferType;

import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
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
     * Returns zero when creditAmount is unset, so callers can do arithmetic on it without a null
     * check.
     */
    public BigDecimal getCreditAmount() {
        return this.creditAmount == null ? BigDecimal.ZERO : this.creditAmount;
    }
}
