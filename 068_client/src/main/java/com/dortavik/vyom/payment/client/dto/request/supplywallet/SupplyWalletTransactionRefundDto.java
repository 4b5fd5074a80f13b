/*
 * Names a supply-wallet transaction by its number and gives the amount to refund, plus an optional
 * name.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SupplyWalletTransactionRefundDto {
    @NotNull
    private String transactionNo;
    @NotNull
    private Integer amountToBeRefunded;
    private String name;
}
