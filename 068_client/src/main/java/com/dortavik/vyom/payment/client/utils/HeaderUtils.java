/*
 * Builds the two headers a client sends to authenticate: a Source header with the client's enum
 * name and an Authorization header holding an encrypted "client|password|timestamp" string. The
 * two public methods build the same pair, one as a plain map and one as Spring HttpHeaders, and
 * both pass the secret key to SecurityUtils for encryption.
 */
package com.dortavik.vyom.payment.client.utils;

import com.vyom.athena.base.enums.RequestSourceEnum;

import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.springframework.http.HttpHeaders;

public final class HeaderUtils {

  private static final String SOURCE_HEADER_KEY = "Source";
  private static final String AUTH_HEADER_KEY = "Authorization";
  private static final String ENTITY_SEPERATOR = "|";

  /**
   * Any encryption exception is passed to the caller rather than handled here.
   */
  public static Map<String, String> getAuthenticationHeaders(
      final RequestSourceEnum client, final String password, final String secretKey)
      throws BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    final Map<String, String> authHeaders = new HashMap<>();
    authHeaders.put(SOURCE_HEADER_KEY, client.name());
    authHeaders.put(AUTH_HEADER_KEY,
        SecurityUtils.encrypt(getAuthHeaderValue(client, password), secretKey));
    return authHeaders;
  }

  public static HttpHeaders getAuthenticationHttpHeaders(final RequestSourceEnum client,
      final String password,
      String secretKey)
      throws BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    final HttpHeaders authHeaders = new HttpHeaders();
    authHeaders.set(SOURCE_HEADER_KEY, client.name());
    authHeaders.set(AUTH_HEADER_KEY,
        SecurityUtils.encrypt(getAuthHeaderValue(client, password), secretKey));
    return authHeaders;
  }

  /**
   * For client PORTAL, password "pw" and time 1700 ms this gives "PORTAL|pw|1700"; the clock is
   * read on each call, so repeated calls give different values.
   */
  private static String getAuthHeaderValue(final RequestSourceEnum client, final String password) {
    return client.name().concat(ENTITY_SEPERATOR).concat(password)
        .concat(ENTITY_SEPERATOR).concat(Long.toString(System.currentTimeMillis()));
  }

  /**
   * Throwing here also stops instantiation through reflection.
   */
  private HeaderUtils() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

}
