/*
 * Carries a supply wallet transaction update: the new transaction status together with the
 * transaction number and voucher number it concerns, with all fields optional and settable.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;
import com.vyom.athena.base.enums.SupplyWalletTransactionStatus;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SupplyWalletTransactionUpdateDto extends BaseRequestDTO {
    private SupplyWalletTransactionStatus transactionStatus;
    private String transactionNo;
    private String voucherNo;
}
