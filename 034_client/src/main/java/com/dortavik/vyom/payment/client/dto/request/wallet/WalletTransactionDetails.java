/*
 * Holds one transaction id for the bulk status request; Jackson fills it from the transactionId
 * property, and bean validation rejects a null id.
 */
package com.dortavik.vyom.payment.client.dto.request.wallet;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

import lombok.Getter;

@Getter
public class WalletTransactionDetails {

    @NotNull
    private String transactionId;

    @JsonCreator
    public WalletTransactionDetails(@JsonProperty("transactionId") String transactionId) {
        this.transactionId = transactionId;
    }
}
