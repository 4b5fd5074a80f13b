/*
 * Looks up bank branch codes through a drill-down of GET calls: banks, then a bank's states, then
 * districts, then branches, then the code itself. It also has a direct lookup of details for a
 * given code. Each step's URL repeats the previous step's path segments and adds one more name.
 * Selections therefore travel in the path, not in query parameters. Every call attaches
 * authentication headers from the inherited source, password and secretKey, and passes INITIALS.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.response.IfscDetailsResponse;
import com.dortavik.vyom.payment.client.dto.response.StringKeyValueListResponseDto;
import com.dortavik.vyom.payment.client.dto.response.StringResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.IfscServiceClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.exception.ValidationException;

import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.springframework.stereotype.Service;

@Service
public class IfscServiceClientImpl extends RegisterWebClientImpl
    implements IfscServiceClient {

    /**
     * Ends with "/", so the segments appended below start without a leading slash.
     */
    private static final String IFSC_API_PATH = "/api/v1/";
    private static final String INITIALS = "api.ifsc";

    /**
     * The only method in this class that also declares ValidationException.
     */
    @Override
    public IfscDetailsResponse getDetailsForIfsc(String ifsc)
        throws ValidationException, TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
        StringBuilder url = new StringBuilder();
        url.append(baseUrl);
        url.append(IFSC_API_PATH).append("client/ifscDetails");
        Map<String, String> queryParams = new HashMap<>();
        // This is the only call here that carries a value as a query parameter.
        queryParams.put("ifsc", ifsc);
        return transportService.executeGet(url.toString(), queryParams,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey), IfscDetailsResponse.class, INITIALS);

    }

    @Override
    public StringKeyValueListResponseDto getBankList() throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
        StringBuilder url = new StringBuilder();
        url.append(baseUrl);
        // Top of the drill-down; its entries supply the bankName the later calls expect.
        url.append(IFSC_API_PATH).append("client/ifsc/allBanks");
        // The params slot is null, so no query parameters are sent.
        return transportService.executeGet(url.toString(),
            null, HeaderUtils.getAuthenticationHeaders(source, password, secretKey), StringKeyValueListResponseDto.class, INITIALS);
    }

    @Override
    public StringKeyValueListResponseDto getStates(String bankName) throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
        StringBuilder url = new StringBuilder();
        url.append(baseUrl);
        // Values are inserted into the path exactly as given; this method does no escaping of
        // bankName.
        url.append(IFSC_API_PATH).append("client/ifsc/bank/").append(bankName).append("/states");
        // The map is empty, so no query parameters go out; this differs from getBankList, which
        // passes null.
        Map<String, String> queryParams = new HashMap<>();
        return transportService.executeGet(url.toString(), queryParams,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey), StringKeyValueListResponseDto.class, INITIALS);
    }

    @Override
    public StringKeyValueListResponseDto getDistricts(String bankName, String state) throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
        StringBuilder url = new StringBuilder();
        url.append(baseUrl);
        // Example: bankName "B" and state "S" give baseUrl +
        // "/api/v1/client/ifsc/bank/B/state/S/district".
        url.append(IFSC_API_PATH).append("client/ifsc/bank/").append(bankName).append("/state/").append(state).append("/district");
        Map<String, String> queryParams = new HashMap<>();
        return transportService.executeGet(url.toString(), queryParams,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey), StringKeyValueListResponseDto.class, INITIALS);
    }

    @Override
    public StringKeyValueListResponseDto getBankBranches(String bankName, String state, String district) throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
        StringBuilder url = new StringBuilder();
        url.append(baseUrl);
        // Adds "/district/{district}/branch" to the districts path, so a valid bank, state and
        // district must all be known first.
        url.append(IFSC_API_PATH).append("client/ifsc/bank/").append(bankName).append("/state/").append(state).append("/district/").append(district).append("/branch");
        Map<String, String> queryParams = new HashMap<>();
        return transportService.executeGet(url.toString(), queryParams,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey), StringKeyValueListResponseDto.class, INITIALS);
    }

    /**
     * Last drill-down step: returns a single StringResponseDto instead of a key-value list.
     */
    @Override
    public StringResponseDto getIfscCode(String bankName, String state, String district, String branch) throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
        StringBuilder url = new StringBuilder();
        url.append(baseUrl);
        // Example: ("B","S","D","X") gives baseUrl +
        // "/api/v1/client/ifsc/bank/B/state/S/district/D/branch/X", with no trailing segment after
        // the branch.
        url.append(IFSC_API_PATH).append("client/ifsc/bank/").append(bankName).append("/state/").append(state).append("/district/").append(district).append("/branch/").append(branch);
        Map<String, String> queryParams = new HashMap<>();
        return transportService.executeGet(url.toString(), queryParams,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey), StringResponseDto.class, INITIALS);
    }
}
