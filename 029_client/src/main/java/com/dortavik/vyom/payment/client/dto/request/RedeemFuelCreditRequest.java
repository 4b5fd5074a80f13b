/*
 * Describes a fuel credit redemption to a beneficiary identified by phone and vendor, with an
 * optional name. The constructor binds its parameters by the listed names.
 */
package com.dortavik.vyom.payment.client.dto.request;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"beneficiaryPhoneNumber", "vendor",
  "beneficiaryName"})))
@NoArgsConstructor
public class RedeemFuelCreditRequest extends NonBankTransferRequest {

    // A 10-character value passes, and null or any other length fails validation.
    @NotNull
    @Size(min = 10, max = 10)
    private String beneficiaryPhoneNumber;

    @NotNull
    private String vendor;

    private String beneficiaryName;

}
