/*
 * Request body for a bulk wallet credit status check: a client value plus the list of transactions
 * to look up. Jackson builds it through the annotated constructor, and Lombok exposes both fields
 * read-only.
 */
package com.dortavik.vyom.payment.client.dto.request.wallet;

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

    @JsonCreator
    public BulkWalletCreditStatusCheckRequest(@JsonProperty("clientEnum") ClientEnum clientEnum,
                                              @JsonProperty("walletTransactionDetailsList") List<WalletTransactionDetails> walletTransactionDetailsList) {
        this.clientEnum = clientEnum;
        this.walletTransactionDetailsList = walletTransactionDetailsList;
    }
}
