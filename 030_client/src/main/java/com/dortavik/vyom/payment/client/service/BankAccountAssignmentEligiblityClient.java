/*
 * Declares a client that is given a web-service URL and asks whether a bank account can be
 * assigned to a user.
 */
package com.dortavik.vyom.payment.client.service;

import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface BankAccountAssignmentEligiblityClient {

  void registerWebServiceUrl(String webServiceUrl);

  BooleanResponseDto isAssignmentPossible(String userId, String bankAccountId)
      throws TransportException;

}
