package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.response.assignment.BankAccountAssignmentEligibilityBulkResponse;
import com.dortavik.vyom.payment.client.dto.response.assignment.BankAccountAssignmentEligibilityResponse;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * Answers whether bank accounts can be assigned to a supply entity, singly or in bulk.
 */
public interface BankAccountAssignmentEligibilityClient extends RegisterWebClient {
  /**
   * The second argument is a single String, not a collection, so any list of items must be encoded
   * into one string by the caller.
   */
  BankAccountAssignmentEligibilityBulkResponse areAssignmentsPossible(String supplyBeId, String list)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Single-check form; it takes a request type instead of a list and returns the non-bulk
   * response.
   */
  BankAccountAssignmentEligibilityResponse isAssignmentsPossible(
      String supplyBeId, String requestType)
    throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

}
