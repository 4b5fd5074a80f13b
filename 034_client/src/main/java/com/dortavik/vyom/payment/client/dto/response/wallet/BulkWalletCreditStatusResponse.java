/*
 * Reply to the bulk status check, deserialized by Jackson through the annotated constructor: a map
 * from transaction id to payment status, plus a separate list of ids reported as missing.
 */
package com.dortavik.vyom.payment.client.dto.response.wallet;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vyom.athena.base.enums.PaymentStatusEnum;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import org.hibernate.validator.constraints.NotEmpty;

@Getter
public class BulkWalletCreditStatusResponse {

    @NotNull
    private Map<String, PaymentStatusEnum> mapOfTransactionIdToStatus;

    @NotEmpty
    private List<String> missingTransactionIds;

    /**
     * The map and list are stored exactly as given, with no copy or default; a property absent
     * from the JSON leaves its field null.
     */
    @JsonCreator
    public BulkWalletCreditStatusResponse(@JsonProperty("mapOfTransactionIdToStatus") Map<String, PaymentStatusEnum> mapOfTransactionIdToStatus,
                                          @JsonProperty("missingTransactionIds") List<String> missingTransactionIds) {
        this.mapOfTransactionIdToStatus = mapOfTransactionIdToStatus;
        this.missingTransactionIds = missingTransactionIds;
    }
}
