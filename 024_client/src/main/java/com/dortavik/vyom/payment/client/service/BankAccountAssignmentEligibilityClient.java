/*
 * Declares calls that check whether payments can be assigned to a target account, one at a time or
 * in bulk, each able to throw TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.response.assignment.BankAccountAssignmentEligibilityBulkResponse;
import com.dortavik.vyom.payment.client.dto.response.assignment.BankAccountAssignmentEligibilityResponse;
import com.vyom.athena.base.exception.TransportException;

public interface BankAccountAssignmentEligibilityClient {

  void registerWebServiceUrl(final String serviceUrl);

  /**
   * The payment IDs come in as one String, not a list, and the result maps string keys to one
   * outcome each.
   */
  BankAccountAssignmentEligibilityBulkResponse areAssignmentsPossible(String fromPaymentIdList,
      String toAccountId) throws TransportException;

  BankAccountAssignmentEligibilityResponse isAssignmentsPossible(String fromPaymentId,
      String toAccountId) throws TransportException;
}
