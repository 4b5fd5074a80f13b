/*
 * Asks a remote assignment service, through the shared TransportService, whether a supply user and
 * a demand user are eligible for assignment. registerWebServiceUrl must run first, because it sets
 * webUrl.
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

public class BankAccountAssignmentEligiblityClientImpl implements BankAccountAssignmentEligiblityClient {

    private static final String BASE_URL = "/api/assignment";
    private static final String INITIALS = "api.assignment";
    private String webUrl;

    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(String url) {
        // For example, the base "svc" gives "svc/api/assignment", and eligibility calls then go to
        // "svc/api/assignment/eligibility".
        webUrl = url + BASE_URL;
        // Requests pass the same INITIALS key, tying them to this registration.
        transportService.registerService(webUrl, INITIALS);
    }

    @Override
    public BankAccountAssignmentEligibilityResponse isAssignmentPossible(String supplyUserId, String demandUserId)
            throws TransportException {
        // Both user ids are sent as named parameters. A null id is still put into the map.
        Map<String, String> map = new HashMap<>();
        map.put("supplyUserId", supplyUserId);
        map.put("demandUserId", demandUserId);
        return transportService.executeGetGeneric(
                new ParameterizedTypeReference<BankAccountAssignmentEligibilityResponse>() {
                }, webUrl + "/eligibility", map, null, INITIALS);
    }
}
