/*
 * Carries a payment status change as a pub/sub message. The builder-backed constructor copies the
 * client transaction id, internal status, external status and amount into the fields and also uses
 * the transaction id as the inherited message id. Setters are generated for the whole class, but
 * getters only for the four declared fields.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.vyom.athena.queue.dto.BasePubSubDto;

import javax.validation.constraints.NotNull;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Setter
@ToString
public class PaymentStatusPublishDto extends BasePubSubDto {

    @Getter
    @NotNull
    private String clientTransactionId;

    @Getter
    @NotNull
    private String internalStatus;

    @Getter
    @NotNull
    private String externalStatus;

    @Getter
    @NotNull
    private Integer amount;


    @Builder
    public PaymentStatusPublishDto(final String clientTransactionId, final String internalStatus,
                                   final String externalStatus, final Integer amount) {
        // The message id and the client transaction id are given the same value, so a message
        // built without a transaction id also has a null id.
        this.setId(clientTransactionId);
        this.setClientTransactionId(clientTransactionId);
        this.setExternalStatus(externalStatus);
        this.setInternalStatus(internalStatus);
        this.setAmount(amount);
    }
}
