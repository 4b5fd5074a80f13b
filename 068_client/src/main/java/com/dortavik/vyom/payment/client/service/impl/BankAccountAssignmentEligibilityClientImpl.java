/*
 * Asks the assignment service, over GET, whether a supply user is eligible for assignment. It
 * checks one demand user or a comma-separated list of them. Both methods follow the same steps.
 * They build baseUrl + "/api/assignment/eligibility", adding "/bulk" for the list. They put the
 * ids into a query-parameter map. Then they call executeGetGeneric with a
 * ParameterizedTypeReference, authentication headers and INITIALS. No state is kept between calls.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.response.assignment.BankAccountAssignmentEligibilityBulkResponse;
import com.dortavik.vyom.payment.client.dto.response.assignment.BankAccountAssignmentEligibilityResponse;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.BankAccountAssignmentEligibilityClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
public class BankAccountAssignmentEligibilityClientImpl extends RegisterWebClientImpl
    implements BankAccountAssignmentEligibilityClient {

    private static final String ASSIGNMENT_API_PATH = "/api/assignment";
    /**
     * Tag passed as the last argument of each transport call in this class.
     */
    private static final String INITIALS = "api.assignment";

    /**
     * Bulk variant: one request covers every demand id in the comma-separated string.
     */
    @Override
    public BankAccountAssignmentEligibilityBulkResponse areAssignmentsPossible(String supplyUserId, String commaSeparatedDemandUserIds)
        throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {

        StringBuilder url = new StringBuilder();
        url.append(baseUrl);
        url.append(ASSIGNMENT_API_PATH).append("/eligibility/bulk");
        // A null id is stored as a null map value; nothing here rejects it.
        Map<String, String> params = new HashMap<>();
        params.put("supplyUserId", supplyUserId);
        // The list is sent unsplit under the key "commSepDemandUsers"; this method neither splits
        // nor validates the ids.
        params.put("commSepDemandUsers",  commaSeparatedDemandUserIds);
        // The empty anonymous subclass ({}) captures the full generic type, so it is still
        // available at runtime despite erasure.
        ParameterizedTypeReference<BankAccountAssignmentEligibilityBulkResponse> type = new ParameterizedTypeReference<BankAccountAssignmentEligibilityBulkResponse>() {};
        return transportService.executeGetGeneric(type, url.toString(), params,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey), INITIALS);
    }

    /**
     * Single variant: the same endpoint without "/bulk", taking one demand id.
     */
    @Override
    public BankAccountAssignmentEligibilityResponse isAssignmentsPossible(String supplyUserId, String demandUserId)
        throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {

        StringBuilder url = new StringBuilder();
        url.append(baseUrl);
        url.append(ASSIGNMENT_API_PATH).append("/eligibility");
        Map<String, String> params = new HashMap<>();
        params.put("supplyUserId", supplyUserId);
        // Uses the key "demandUserId" here, unlike the bulk method's "commSepDemandUsers".
        params.put("demandUserId",  demandUserId);
        ParameterizedTypeReference<BankAccountAssignmentEligibilityResponse> type = new ParameterizedTypeReference<BankAccountAssignmentEligibilityResponse>() {};
        return transportService.executeGetGeneric(type, url.toString(), params,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey), INITIALS);
    }
}
