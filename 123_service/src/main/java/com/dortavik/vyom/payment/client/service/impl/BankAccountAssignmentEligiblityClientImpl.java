/*
 * Implements the eligibility check as a GET through the shared TransportService.
 * registerWebServiceUrl appends the assignment base path to the given URL, stores the result in
 * webUrl and registers it under INITIALS. isAssignmentPossible then calls webUrl plus
 * "/eligibility" with both user IDs in a name-to-value map. Registration must come first, or
 * webUrl is null and the request path becomes "null/eligibility".
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.response.assignment.BankAccountAssignmentEligibilityResponse;
import com.dortavik.vyom.payment.client.service.BankAccountAssignmentEligiblityClient;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
public class BankAccountAssignmentEligiblityClientImpl implements BankAccountAssignmentEligiblityClient {

    private static final String BASE_URL = "/api/assignment";
    /**
     * The same key is used both at registration and on every call, so the two uses stay in step.
     */
    private static final String INITIALS = "api.assignment";

    private String webUrl;

    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(String url) {
        // Calling this again replaces webUrl; for example, a base of x becomes x/api/assignment,
        // and requests go to x/api/assignment/eligibility.
        webUrl = url + BASE_URL;
        transportService.registerService(webUrl, INITIALS);
    }

    @Override
    public BankAccountAssignmentEligibilityResponse isAssignmentPossible(String supplyUserId, String demandUserId)
            throws TransportException {
        Map<String, String> map = new HashMap<>();
        map.put("supplyUserId", supplyUserId);
        map.put("demandUserId", demandUserId);
        // The anonymous type reference keeps the generic response type at runtime.
        return transportService
                .executeGetGeneric(new ParameterizedTypeReference<BankAccountAssignmentEligibilityResponse>() {
                                   }, webUrl + "/eligibility", map,
                        null, INITIALS);
    }
}
