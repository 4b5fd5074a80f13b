/*
 * A batch refund request made of a list of per-transaction refund entries plus a required total
 * and cashback amount; nothing here checks the total against the entries.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SupplyWalletTransactionsRefundDto extends BaseRequestDTO {

    List<SupplyWalletTransactionRefundDto> supplyWalletTransactionRefundDtoList;
    @NotNull
    private Integer totalAmount;

    @NotNull
    private Integer cashbackAmount;
}
