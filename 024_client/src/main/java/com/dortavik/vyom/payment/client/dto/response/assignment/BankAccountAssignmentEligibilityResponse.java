/*
 * Jackson reads this eligibility result through the annotated constructor, matching the JSON names
 * to the two fields, which have getters only.
 */
package com.dortavik.vyom.payment.client.dto.response.assignment;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

public class BankAccountAssignmentEligibilityResponse {

    @Getter
    private Boolean matching;

    @Getter
    private Double percentageOfAmountMatched;

    /**
     * Both are wrapper types, so a field missing from the JSON arrives as null.
     */
    @JsonCreator
    public BankAccountAssignmentEligibilityResponse(@JsonProperty("matching") final Boolean matching,
            @JsonProperty("percentageOfAmountMatched") final Double percentageOfAmountMatched) {
        this.matching = matching;
        this.percentageOfAmountMatched = percentageOfAmountMatched;
    }
}
