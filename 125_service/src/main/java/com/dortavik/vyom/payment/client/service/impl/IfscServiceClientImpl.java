/*
 * Fetches IFSC and bank-branch data with HTTP GET calls through the shared TransportService.
 * registerWebServiceUrl stores the base URL plus "/api/v1/" in webUrl and registers it under the
 * "api.ifsc" key. Every lookup appends its path to webUrl and passes that same key, so
 * registration must happen first or the URLs begin with "null". The list endpoints form a path
 * hierarchy of bank, state, district and branch, with each URL carrying the codes of the levels
 * above it as path segments.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.response.IfscDetailsResponse;
import com.dortavik.vyom.payment.client.dto.response.StringKeyValueListResponseDto;
import com.dortavik.vyom.payment.client.dto.response.StringResponseDto;
import com.dortavik.vyom.payment.client.service.IfscServiceClient;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.exception.ValidationException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IfscServiceClientImpl implements IfscServiceClient {

    /**
     * This ends with a slash, so the endpoint paths below are appended without a leading one; a
     * base of "svc" gives a webUrl of "svc/api/v1/".
     */
    private static final String BASE_URL = "/api/v1/";
    private static final String INITIALS = "api.ifsc";
    /**
     * Stays null until registerWebServiceUrl runs.
     */
    private String webUrl;

    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(String baseUrl) {
        webUrl = baseUrl + BASE_URL;
        transportService.registerService(webUrl, INITIALS);
    }

    @Override
    public IfscDetailsResponse getDetailsForIfsc(String ifsc) throws ValidationException, TransportException {
        Map<String, String> queryParams = new HashMap<>();
        // The IFSC is the only input sent as a query parameter; the other methods put their inputs
        // in the path.
        queryParams.put("ifsc", ifsc);
        return transportService.executeGet(webUrl + "client/ifscDetails",
                queryParams,
                null,
                IfscDetailsResponse.class,
                INITIALS);
    }

    @Override
    public StringKeyValueListResponseDto getBankList() throws TransportException {

        // Passes null for the query map, whereas the path-based methods below pass an empty map.
        return transportService.executeGet(webUrl + "client/ifsc/allBanks",
                null,
                null,
                StringKeyValueListResponseDto.class,
                INITIALS);
    }

    @Override
    public StringKeyValueListResponseDto getStates(String bankCode) throws TransportException {
        Map<String, String> queryParams = new HashMap<>();
        // Values are inserted into the path as given; for example, bankCode "B1" yields webUrl +
        // "client/ifsc/bank/B1/states".
        return transportService.executeGet(webUrl + "client/ifsc/bank/" + bankCode + "/states",
                queryParams,
                null,
                StringKeyValueListResponseDto.class,
                INITIALS);
    }

    @Override
    public StringKeyValueListResponseDto getDistricts(String bankCode, String stateCode) throws TransportException {
        Map<String, String> queryParams = new HashMap<>();
        return transportService.executeGet(webUrl + "client/ifsc/bank/" + bankCode + "/state/" + stateCode + "/district",
                queryParams,
                null,
                StringKeyValueListResponseDto.class,
                INITIALS);
    }

    @Override
    public StringKeyValueListResponseDto getBankBranches(String bankCode, String stateCode, String district) throws TransportException {
        Map<String, String> queryParams = new HashMap<>();
        return transportService.executeGet(webUrl + "client/ifsc/bank/" + bankCode + "/state/" + stateCode + "/district/" + district + "/branch",
                queryParams,
                null,
                StringKeyValueListResponseDto.class,
                INITIALS);
    }

    @Override
    public StringResponseDto getIfscCode(String bankCode, String stateCode, String district, String branch) throws TransportException {
        Map<String, String> queryParams = new HashMap<>();
        // The deepest level returns a single string rather than a key-value list; bank "B1", state
        // "S1", district "D1" and branch "X" produce ".../bank/B1/state/S1/district/D1/branch/X".
        return transportService.executeGet(webUrl + "client/ifsc/bank/" + bankCode + "/state/" + stateCode + "/district/" + district + "/branch/" + branch,
                queryParams,
                null,
                StringResponseDto.class,
                INITIALS);
    }
}
