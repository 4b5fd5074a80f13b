/*
 * Request to credit cashback to a supply wallet, naming the granting admin plus an optional
 * transfer type and coupon title.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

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
public class AddDortavikMoneyToWalletRequest extends WalletCreditRequest {

    /**
     * Min(1) rejects amounts below one, such as 0.50.
     */
    @NotNull
    @Min(1)
    private BigDecimal cashbackAmount;

    @NotNull
    private String adminEmail;

    private SupplyWalletTransferType transferType;

    private String couponTitle;

}
