/*
 * Defines the incentive operations as an interface only: each of its four methods takes a single
 * request object and returns a response object of its own type, so callers depend on this contract
 * while any implementation decides how the work is carried out.
 */
package com.dortavik.vyom.incentive.client.service;

import com.dortavik.vyom.incentive.client.dto.request.EligibileIncentiveListRequest;
import com.dortavik.vyom.incentive.client.dto.request.IncentiveDemandIdBulkAllocateRequest;
import com.dortavik.vyom.incentive.client.dto.request.IncentiveDemandIdMappingCancellationRequest;
import com.dortavik.vyom.incentive.client.dto.request.IncentiveEligibilityCheckRequest;
import com.dortavik.vyom.incentive.client.dto.response.IncentiveDemandIdBulkAllocateResponse;
import com.dortavik.vyom.incentive.client.dto.response.IncentiveDemandIdMappingCancellationResponse;
import com.dortavik.vyom.incentive.client.dto.response.IncentiveEligibilityCheckResponse;
import com.dortavik.vyom.incentive.client.dto.response.IncentiveListResponse;

public interface IncentiveClient {

    IncentiveListResponse getEligibleIncentives(EligibileIncentiveListRequest request);

    /**
     * Accepts a single bulk request and returns one bulk response for the whole batch.
     */
    IncentiveDemandIdBulkAllocateResponse allocateIncentiveForDemandIds(IncentiveDemandIdBulkAllocateRequest request);

    IncentiveDemandIdMappingCancellationResponse cancelIncentiveMappingForDemandId
            (IncentiveDemandIdMappingCancellationRequest request);

    IncentiveEligibilityCheckResponse checkIncentiveEligibilityForDemandMetaId(IncentiveEligibilityCheckRequest request);

}
