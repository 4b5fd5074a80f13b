/*
 * Calls AuthenticationHandler.preHandle directly with a mock request whose headers come from
 * HeaderUtils, the same way the clients build them. The call helper passes the headers in and
 * returns the response, and checks on every call that the boolean result agrees with the status:
 * true with 200, false otherwise. One test passes valid headers and expects 200; the other expects
 * 401 for each kind of bad header set.
 */
package com.dortavik.vyom.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.dortavik.vyom.payment.common.authentication.handler.AuthenticationHandler;
import com.vyom.athena.base.enums.RequestSourceEnum;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * The interceptor, with client.auth.enabled: a caller proves itself by its Source header and an
 * Authorization token built from its password and secret key (HeaderUtils, as the clients do).
 */
class AuthenticationHandlerTest extends AbstractContextTest {

  @Autowired private AuthenticationHandler authenticationHandler;

  private MockHttpServletResponse call(Map<String, String> headers) throws Exception {
    // Method and path are the same in every case, so only the headers decide the outcome.
    MockHttpServletRequest request = new MockHttpServletRequest("POST", "/payments/release");
    headers.forEach(request::addHeader);
    MockHttpServletResponse response = new MockHttpServletResponse();
    boolean passed = authenticationHandler.preHandle(request, response, new Object());
    // A fresh MockHttpServletResponse starts at 200, so a handler that rejects without setting a
    // status, or sets 401 and still returns true, fails here.
    assertThat(passed).isEqualTo(response.getStatus() == 200);
    return response;
  }

  @Test
  void aClientWithValidHeadersPasses() throws Exception {
    Map<String, String> headers =
        HeaderUtils.getAuthenticationHeaders(RequestSourceEnum.SUPPLY, PASSWORD, SECRET_KEY);

    assertThat(call(headers).getStatus()).isEqualTo(200);
  }

  @Test
  void aWrongPasswordAMalformedTokenAnUnknownSourceOrAMissingHeaderGets401() throws Exception {
    Map<String, String> wrongPassword =
        HeaderUtils.getAuthenticationHeaders(RequestSourceEnum.SUPPLY, "guess", SECRET_KEY);
    // a password holding "|" moves a non-number into the token's timestamp field
    Map<String, String> malformed =
        HeaderUtils.getAuthenticationHeaders(RequestSourceEnum.SUPPLY, "pa|ss", SECRET_KEY);
    // The Source header without any Authorization token.
    Map<String, String> noToken = Map.of(HeaderUtils.SOURCE_HEADER_KEY, "SUPPLY");
    // Copied into a HashMap so the source can be overwritten while the token stays the one built
    // for SUPPLY.
    Map<String, String> unknownSource = new HashMap<>(
        HeaderUtils.getAuthenticationHeaders(RequestSourceEnum.SUPPLY, PASSWORD, SECRET_KEY));
    unknownSource.put(HeaderUtils.SOURCE_HEADER_KEY, "NOBODY");

    assertThat(call(wrongPassword).getStatus()).isEqualTo(401);
    assertThat(call(malformed).getStatus()).isEqualTo(401);
    assertThat(call(noToken).getStatus()).isEqualTo(401);
    // No headers at all.
    assertThat(call(Map.of()).getStatus()).isEqualTo(401);
    assertThat(call(unknownSource).getStatus()).isEqualTo(401);
  }
}
