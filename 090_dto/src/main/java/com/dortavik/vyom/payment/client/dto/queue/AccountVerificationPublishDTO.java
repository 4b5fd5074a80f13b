/*
 * Queue message wrapping one user payment gateway record. newInstance builds it and copies the
 * record's gateway id into the inherited message id. Lombok's equals and toString cover only the
 * wrapped record, since they leave out superclass fields by default.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.dortavik.vyom.payment.client.dto.response.UserPaymentGatewayIdDto;
import com.vyom.athena.queue.dto.BasePubSubDto;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties("userPaymentGatewayIdDto")))
public class AccountVerificationPublishDTO extends BasePubSubDto {
    @NotNull
    private final UserPaymentGatewayIdDto userPaymentGatewayIdDto;

    public static AccountVerificationPublishDTO newInstance(UserPaymentGatewayIdDto input) {
        AccountVerificationPublishDTO result = new AccountVerificationPublishDTO(input);
        // Throws NullPointerException when input is null, because nothing before this line checks
        // it.
        result.setId(input.getUserPaymentGatewayId());
        return result;
    }
}
