/*
 * Contract deciding whether a client name and auth token pair is accepted.
 */
package com.dortavik.vyom.payment.common.authentication.service;

public interface AuthenticationService {

  boolean isValidAuthHeaders(String client, String authToken);
}
