/*
 * Implements the IFSC client as HTTP GET calls through the shared TransportService.
 * registerWebServiceUrl stores the base URL and registers it under the key "api.ifsc", and every
 * other method appends its own path to that URL and passes the same key. Query parameters go in a
 * map, and the result is cast to the expected response type.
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
   * Appended to the caller's base URL; a base URL ending in "/" would give a doubled slash.
   */
  private static final String BASE_URL = "/api/v1/";
  /**
   * Key passed both at registration and on every executeGet, linking the requests to the
   * registered service.
   */
  private static final String INITIALS = "api.ifsc";
  /**
   * Null until registerWebServiceUrl runs, so that method must be called before any request
   * method.
   */
  private String webUrl;

  @Autowired
  private TransportService transportService;

  @Override
  public void registerWebServiceUrl(String url) {
    // For example, a url "X" becomes "X/api/v1/", and getBankList then requests
    // "X/api/v1/client/ifsc/allBanks".
    this.webUrl = url + BASE_URL;
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public IfscDetailsResponse getDetailsForIfsc(String ifsc)
      throws ValidationException, TransportException {
    // The IFSC value is sent as the "ifsc" query parameter.
    Map<String, String> map = new HashMap<String, String>();
    map.put("ifsc", ifsc);

    return (IfscDetailsResponse) transportService
        .executeGet(webUrl + "client/ifscDetails", map, null, IfscDetailsResponse.class, INITIALS);
  }

  @Override
  public StringKeyValueListResponseDto getBankList() throws TransportException {
    // Passes null instead of a parameter map because the bank list takes no filter.
    return (StringKeyValueListResponseDto) transportService
        .executeGet(webUrl + "client/ifsc/allBanks", null, null, StringKeyValueListResponseDto.class, INITIALS);
  }

  @Override
  public StringKeyValueListResponseDto getStates(String bankCode) throws TransportException {
    Map<String, String> map = new HashMap<>();
    map.put("bankCode", bankCode);
    // Each drill-down method adds one more code to the map than the step before it, always under
    // the same parameter names.
    return (StringKeyValueListResponseDto) transportService
        .executeGet(webUrl + "client/ifsc/states", map, null, StringKeyValueListResponseDto.class, INITIALS);
  }

  @Override
  public StringKeyValueListResponseDto getDistricts(String bankCode, String stateCode) throws TransportException {
    Map<String, String> map = new HashMap<>();
    map.put("bankCode", bankCode);
    map.put("stateCode", stateCode);
    return (StringKeyValueListResponseDto) transportService
        .executeGet(webUrl + "client/ifsc/district", map, null, StringKeyValueListResponseDto.class, INITIALS);
  }

  @Override
  public StringKeyValueListResponseDto getBankBranches(String bankCode, String stateCode, String districtCode)
      throws TransportException {
    Map<String, String> map = new HashMap<>();
    map.put("bankCode", bankCode);
    map.put("stateCode", stateCode);
    map.put("districtCode", districtCode);
    return (StringKeyValueListResponseDto) transportService
        .executeGet(webUrl + "client/ifsc/branch", map, null, StringKeyValueListResponseDto.class, INITIALS);
  }

  @Override
  public StringResponseDto getIfscCode(String bankCode, String stateCode, String districtCode,
                                       String branchCode) throws TransportException {
    Map<String, String> map = new HashMap<>();
    map.put("bankCode", bankCode);
    map.put("stateCode", stateCode);
    map.put("districtCode", districtCode);
    map.put("branchCode", branchCode);
    // Unlike the list lookups, this one returns a single string response.
    return (StringResponseDto) transportService
        .executeGet(webUrl + "client/ifsc", map, null, StringResponseDto.class, INITIALS);
  }
}
