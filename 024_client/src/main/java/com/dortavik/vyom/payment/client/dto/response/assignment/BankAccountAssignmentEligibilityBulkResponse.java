/*
 * Jackson builds this through the annotated constructor from a JSON field named responseMap, which
 * maps string keys to eligibility results; the class exposes only a getter.
 */
package com.dortavik.vyom.payment.client.dto.response.assignment;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import lombok.Getter;

public class BankAccountAssignmentEligibilityBulkResponse {

    @Getter
    private Map<String, BankAccountAssignmentEligibilityResponse> responseMap;

    @JsonCreator
    public BankAccountAssignmentEligibilityBulkResponse(
            @JsonProperty("responseMap") final Map<String, BankAccountAssignmentEligibilityResponse> responseMap) {
        this.responseMap = responseMap;
    }
}
