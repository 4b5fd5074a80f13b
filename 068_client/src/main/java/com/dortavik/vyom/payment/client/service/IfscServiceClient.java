package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.response.IfscDetailsResponse;
import com.dortavik.vyom.payment.client.dto.response.StringKeyValueListResponseDto;
import com.dortavik.vyom.payment.client.dto.response.StringResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.exception.ValidationException;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * IFSC lookups, plus the cascading bank, state, district and branch lists used to find a code.
 */
public interface IfscServiceClient extends RegisterWebClient {

  /**
   * This is the only method here that also declares ValidationException, so callers must catch it
   * as well.
   */
  IfscDetailsResponse getDetailsForIfsc(String ifscCode)
      throws ValidationException, TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  StringKeyValueListResponseDto getBankList()
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * States are scoped by country code.
   */
  StringKeyValueListResponseDto getStates(String countryCode)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * District lookup takes the state code first and the country code second; the order differs from
   * getBankBranches, so watch argument positions.
   */
  StringKeyValueListResponseDto getDistricts(String stateCode,String countryCode)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Here the country code comes first, then state, then district.
   */
  StringKeyValueListResponseDto getBankBranches(String countryCode,String stateCode,String districtCode)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Resolves one code from bank, state, district and branch; the parameter name Branch is
   * capitalised, unlike the others.
   */
  StringResponseDto getIfscCode(String bankCode,String stateCode,String districtCode,String Branch)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

}
