/*
 * Request body carrying a new supply wallet transaction status together with the transaction and
 * voucher numbers.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;
import com.vyom.athena.base.enums.SupplyWalletTransactionStatus;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class SupplyWalletTransactionUpdateDto extends BaseRequestDTO {

    private SupplyWalletTransactionStatus transactionStatus;
    private String transactionNo;
    private String voucherNo;

}
