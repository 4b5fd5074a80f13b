/*
 * Client contract for IFSC lookups. It supports a full-code detail query and a drill-down where
 * each call takes the codes chosen in the previous one: banks, then states by bank, districts by
 * bank and state, branches by bank, state and district, then the IFSC code for all four. Only the
 * detail query declares ValidationException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.response.IfscDetailsResponse;
import com.dortavik.vyom.payment.client.dto.response.StringKeyValueListResponseDto;
import com.dortavik.vyom.payment.client.dto.response.StringResponseDto;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.exception.ValidationException;

public interface IfscServiceClient {

  /**
   * Sets the base address that the later request methods build on.
   */
  void registerWebServiceUrl(String url);

  IfscDetailsResponse getDetailsForIfsc(String ifsc)
      throws ValidationException, TransportException;

  StringKeyValueListResponseDto getBankList() throws TransportException;

  StringKeyValueListResponseDto getStates(String bankCode) throws TransportException;

  StringKeyValueListResponseDto getDistricts(String bankCode, String stateCode) throws TransportException;

  StringKeyValueListResponseDto getBankBranches(String bankCode, String stateCode, String districtCode) throws TransportException;

  StringResponseDto getIfscCode(String bankCode, String stateCode, String districtCode, String branchCode) throws TransportException;
}
