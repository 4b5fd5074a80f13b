/*
 * Contract for IFSC lookups: it resolves a code to its details, and it offers a drill-down that
 * narrows by bank, state, district and branch until getIfscCode returns a single code. Each
 * narrowing call takes every choice made so far, so values picked from earlier lists are passed
 * back in together. Only getDetailsForIfsc also declares ValidationException.
 */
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

public interface IfscServiceClient extends RegisterWebClient {

  /**
   * Takes the code directly and skips the drill-down, returning a details response rather than a
   * key-value list.
   */
  IfscDetailsResponse getDetailsForIfsc(String ifscCode)
      throws ValidationException, TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Takes no arguments, so it is the only list call that needs no earlier choice.
   */
  StringKeyValueListResponseDto getBankList()
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * States are listed per bank.
   */
  StringKeyValueListResponseDto getStates(String bankName)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Districts are listed per bank and state.
   */
  StringKeyValueListResponseDto getDistricts(String bankName,String state)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Branches are listed per bank, state and district.
   */
  StringKeyValueListResponseDto getBankBranches(String bankName,String state,String district)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Resolves one code from bank, state, district and branch.
   */
  StringResponseDto getIfscCode(String bankName,String state,String district,String branch)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

}
