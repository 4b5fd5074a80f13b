/*
 * A single refund entry: the wallet transaction number, the amount to refund from it and a name,
 * each marked required for validation.
 */
package com.dortavik.vyom.payment.client.dto.request;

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

    @NotNull
    private String name;
}
