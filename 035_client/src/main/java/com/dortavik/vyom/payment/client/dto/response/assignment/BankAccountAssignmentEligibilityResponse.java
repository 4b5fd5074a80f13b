/*
 * Holds an assignment-eligibility answer: whether the two parties match and what percentage of the
 * amount matched. Values are set once through the Jackson creator constructor, since there are no
 * setters.
 */
package com.dortavik.vyom.payment.client.dto.response.assignment;

import com.fasterxml.jackson.annotation.JsonCreator;

public class BankAccountAssignmentEligibilityResponse {

    /**
     * Boxed types, so either value can be null.
     */
    private Boolean matching;
    private Double percentageOfAmountMatched;

    @JsonCreator
    public BankAccountAssignmentEligibilityResponse(Boolean matching, Double percentageOfAmountMatched) {
        this.matching = matching;
        this.percentageOfAmountMatched = percentageOfAmountMatched;
    }

    public Boolean getMatching() {
        return matching;
    }

    public Double getPercentageOfAmountMatched() {
        return percentageOfAmountMatched;
    }

}
