/*
 * Fastag recharge request adding a customer, an optional vehicle number and a provider to
 * NonBankTransferRequest; null fields are omitted from JSON.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.request.NonBankTransferRequest;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.enums.FastagProviderEnum;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FastagRechargeRequest extends NonBankTransferRequest {

    /**
     * Lombok's NonNull throws on null in the setter and all-args constructor, while vendor is
     * checked only at validation.
     */
    @NonNull
    private Long customerId;

    private String vehicleNumber;

    @NotNull
    private FastagProviderEnum vendor;
}
