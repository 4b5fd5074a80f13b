/*
 * Requests a FASTag recharge for a customer's vehicle from a chosen provider. Null fields, such as
 * a missing vehicleNumber, are left out when it is serialised.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.enums.FastagProviderEnum;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"customerId","vehicleNumber","vendor"})))
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FastagRechargeRequest extends NonBankTransferRequest {

    // Lombok @NonNull throws NullPointerException in the constructor and setter. The @NotNull on
    // vendor is only checked when the object is validated.
    @NonNull
    private Long customerId;

    private String vehicleNumber;

    @NotNull
    private FastagProviderEnum vendor;

}
