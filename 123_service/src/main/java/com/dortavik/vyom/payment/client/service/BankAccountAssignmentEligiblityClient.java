/*
 * Contract for asking a remote service whether a given supply user and demand user are eligible
 * for bank account assignment, once its base URL has been registered.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.response.assignment.BankAccountAssignmentEligibilityResponse;
import com.vyom.athena.base.exception.TransportException;

public interface BankAccountAssignmentEligiblityClient {

    void registerWebServiceUrl(String url);

    BankAccountAssignmentEligibilityResponse isAssignmentPossible(String supplyUserId, String demandUserId)
            throws TransportException;
}
