/*
 * Records a manual wallet debit, and the constructor and setters null-check its three Lombok
 * @NonNull fields.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NonNull;

@Data
@AllArgsConstructor
public class ManualDebitRequest extends WalletDebitRequest {
    @NonNull
    private String bookingId;
    @NonNull
    private String userName;
    @NonNull
    private String department;
    /**
     * Remarks may be null, and validation fails only when they run past 1023 characters.
     */
    @Size(max = 1023)
    private String remarks;
}
