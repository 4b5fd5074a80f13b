/*
 * Response holding whether a bank account assignment may be matched and what percentage of the
 * amount matched; Jackson builds it through the annotated constructor, and it offers no setters.
 */
package com.dortavik.vyom.payment.client.dto.response.assignment;

import com.fasterxml.jackson.annotation.JsonCreator;

public class BankAccountAssignmentEligibilityResponse {

    private Boolean isMatchingAllowed;
    private Double percentageOfAmountMatched;

    /**
     * Both parameters are boxed types, so either value may be null.
     */
    @JsonCreator
    public BankAccountAssignmentEligibilityResponse(final Boolean isMatchingAllowed,
        final Double percentageOfAmountMatched) {
        this.isMatchingAllowed = isMatchingAllowed;
        this.percentageOfAmountMatched = percentageOfAmountMatched;
    }

    /**
     * Jackson derives the property name "isMatchingAllowed" from this getter.
     */
    public Boolean getIsMatchingAllowed() {
        return isMatchingAllowed;
    }

    public Double getPercentageOfAmountMatched() {
        return percentageOfAmountMatched;
    }
}
