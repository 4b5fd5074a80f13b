/*
 * Holds a request to credit a supply wallet with real money, where amount, transfer type and
 * payment deduction must be present and the optional credit amount reads as zero when unset.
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
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class AddRealMoneyToWalletRequest extends WalletCreditRequest {
    /**
     * Bean Validation rejects any amount below one, so 0.5 fails.
     */
    @NotNull
    @Min(1)
    private BigDecimal amount;

    @NotNull
    private SupplyWalletTransferType transferType;

    @NotNull
    private PaymentDeduction paymentDeduction;

    @Min(0)
    private BigDecimal creditAmount;

    public BigDecimal getCreditAmount() {
        if (creditAmount == null) {
            return BigDecimal.ZERO;
        }
        return creditAmount;
    }
}
