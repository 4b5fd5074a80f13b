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
   * The demand user ids come as one comma-separated String, not a collection, so the caller joins
   * them.
   */
  BankAccountAssignmentEligibilityBulkResponse areAssignmentsPossible(
      String supplyUserId, String commaSeparatedDemandUserIds)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Single-check form; it takes one demand user id instead of a list and returns the non-bulk
   * response.
   */
  BankAccountAssignmentEligibilityResponse isAssignmentsPossible(
      String supplyUserId, String demandUserId)
    throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

}
