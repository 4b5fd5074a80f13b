/*
 * Request body for refunding a wallet transaction. It carries a transaction number and an integer
 * refund amount, both marked @NotNull, and Lombok generates the accessors and both constructors.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SupplyWalletTransactionRefundDto extends BaseRequestDTO {

    @NotNull
    private String transactionNo;

    @NotNull
    private Integer amountToBeRefunded;
}
