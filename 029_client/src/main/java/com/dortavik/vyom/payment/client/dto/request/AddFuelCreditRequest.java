/*
 * Carries a fuel credit top-up for a user, with every field marked required by Bean Validation.
 * Lombok generates the accessors, equality and both constructors. ConstructorProperties names the
 * all-args parameters in field order, so a deserializer can bind them by name.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;
import com.vyom.athena.base.enums.PaymentInfoType;

import java.beans.ConstructorProperties;
import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"userId", "clientId", "userPhoneNumber", "amount",
  "bookingId", "transactionNumber", "amountType", "paymentDeduction"})))
@NoArgsConstructor
public class AddFuelCreditRequest extends BaseRequestDTO {

    @NotNull
    private Integer          userId;

    @NotNull
    private ClientEnum       clientId;

    // The phone number must be exactly 10 characters, so 9 or 11 characters fail validation.
    @NotNull
    @Size(min = 10, max = 10)
    private String           userPhoneNumber;

    // Under @Min(1), an amount of 0.50 fails and 1.00 passes.
    @NotNull
    @Min(1)
    private BigDecimal       amount;

    @NotNull
    private String           bookingId;

    @NotNull
    private String transactionNumber;

    @NotNull
    private PaymentInfoType amountType;

    @NotNull
    private PaymentDeduction paymentDeduction;
}
