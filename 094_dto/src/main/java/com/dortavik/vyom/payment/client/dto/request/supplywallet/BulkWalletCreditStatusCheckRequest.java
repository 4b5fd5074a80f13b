/*
 * Request to check, for one client, the status of several wallet credits at once; it has getters
 * only, and Jackson builds it through the annotated constructor.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;

import org.hibernate.validator.constraints.NotEmpty;

@Getter
public class BulkWalletCreditStatusCheckRequest {

    @NotNull
    private ClientEnum clientEnum;

    @NotEmpty
    private List<WalletTransactionDetails> walletTransactionDetailsList;

    /**
     * Jackson binds each named JSON property to its argument; an absent one arrives as null, which
     * NotNull or NotEmpty reject on validation.
     */
    @JsonCreator
    public BulkWalletCreditStatusCheckRequest(@JsonProperty("clientEnum") ClientEnum clientEnum,
                                              @JsonProperty("walletTransactionDetailsList")
                                                          List<WalletTransactionDetails> walletTransactionDetailsList) {
        this.clientEnum = clientEnum;
        this.walletTransactionDetailsList = walletTransactionDetailsList;
    }


}
