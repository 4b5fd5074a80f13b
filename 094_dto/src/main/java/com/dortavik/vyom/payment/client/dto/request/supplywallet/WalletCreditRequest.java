/*
 * Request to credit a user's wallet for a booking and transaction, with Bean Validation
 * constraints on its fields.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WalletCreditRequest extends BaseRequestDTO {

    @NotNull
    private ClientEnum clientId;
    @NotNull
    private Integer userId;
    @NotNull
    @Size(min = 10, max = 10)
    private String userPhoneNumber;
    @NotNull
    private String bookingId;
    @NotNull
    private String transactionNumber;
    /**
     * Optional and unconstrained.
     */
    private String truckNumber;
    @Size(max = 120)
    private String remarks;
}
