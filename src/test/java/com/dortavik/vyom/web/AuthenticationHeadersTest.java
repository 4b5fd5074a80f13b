/*
 * Checks the authentication token end to end. HeaderUtils builds a Source header and an
 * Authorization token, and HttpClient sends them. The token is decrypted through SecurityUtils,
 * reached by reflection, and must give source, password and send time in milliseconds, joined by
 * pipes. isValidHeader accepts it only for the same source and password, and only while the time
 * is close to now. Keys that are not usable AES keys make token building throw ServiceException,
 * while checking just answers false.
 */
package com.dortavik.vyom.web;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.web.HttpClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.enums.RequestSourceEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The Source and Authorization headers that HeaderUtils builds, and their check on the receiving
 * side, which decrypts them with SecurityUtils.
 */
class AuthenticationHeadersTest extends AbstractContextTest {

  /** A 128-bit AES key, Base64, as the clients' secretKey setting holds it. */
  private static final String KEY = "MDEyMzQ1Njc4OWFiY2RlZg==";

  @Autowired
  private HttpClient httpClient;

  /** SecurityUtils is package-private: the tests reach its encrypt and decrypt by reflection. */
  private static String security(String name, String text, String key) throws Exception {
    // Looked up by name because the class is package-private, and by its two String parameters,
    // text and key.
    Method method = Class.forName("com.dortavik.vyom.payment.client.utils.SecurityUtils")
        .getDeclaredMethod(name, String.class, String.class);
    method.setAccessible(true);
    try {
      return (String) method.invoke(null, text, key);
    } catch (InvocationTargetException e) {
      // Rethrows the exception that SecurityUtils itself raised, not the reflection wrapper, so
      // callers see the real failure type.
      throw (Exception) e.getCause();
    }
  }

  @Test
  void headersSentWithARequestDecryptBackOnTheOtherSide() throws Exception {
    // long enough for a token of over 76 characters, which is still sent on one line
    String password = PASSWORD.repeat(4);
    standIn.answer("/api/wallet/add", "{\"balance\":1}");
    long before = System.currentTimeMillis();

    // The headers travel through a real HttpClient.post, so the checks below see what arrived at
    // the server, not the map that was built.
    httpClient.post(standIn.url() + "/api/wallet/add", Map.of("amount", 1), Map.class,
        HeaderUtils.getAuthenticationHeaders(RequestSourceEnum.SUPPLY, password, KEY));

    Map<String, String> received = standIn.lastRequest().headers;
    assertThat(received).containsEntry("source", "SUPPLY");
    String token = received.get("authorization");
    assertThat(token).hasSizeGreaterThan(76);
    // The pipe is escaped because split takes a regular expression.
    String[] plain = security("decrypt", token, KEY).split("\\|");
    assertThat(plain[0]).isEqualTo("SUPPLY");
    assertThat(plain[1]).isEqualTo(password);
    // The third field is the build time: it must lie between the moment before sending and now.
    assertThat(Long.parseLong(plain[2])).isBetween(before, System.currentTimeMillis());
    assertThat(HeaderUtils.isValidHeader("SUPPLY", token, password, KEY)).isTrue();
    // The HttpHeaders variant yields a token that validates the same way, read through getFirst.
    assertThat(HeaderUtils.isValidHeader("SUPPLY", HeaderUtils.getAuthenticationHttpHeaders(
        RequestSourceEnum.SUPPLY, PASSWORD, KEY).getFirst(HeaderUtils.AUTH_HEADER_KEY), PASSWORD,
        KEY)).isTrue();
  }

  @Test
  void aTokenIsRefusedForAnotherClientOrPasswordOrWhenItIsStaleOrIncomplete() throws Exception {
    String token = HeaderUtils.getAuthenticationHeaders(RequestSourceEnum.SUPPLY, PASSWORD, KEY)
        .get(HeaderUtils.AUTH_HEADER_KEY);
    // The same token fails for another source and for another password.
    assertThat(HeaderUtils.isValidHeader("DEMAND", token, PASSWORD, KEY)).isFalse();
    assertThat(HeaderUtils.isValidHeader("SUPPLY", token, "other", KEY)).isFalse();

    long now = System.currentTimeMillis();
    // Tokens are forged in the same source|password|millis form. One 30 seconds old passes; 61
    // seconds old or 61 seconds in the future both fail.
    String recent = security("encrypt", "SUPPLY|" + PASSWORD + "|" + (now - 30_000), KEY);
    String stale = security("encrypt", "SUPPLY|" + PASSWORD + "|" + (now - 61_000), KEY);
    String ahead = security("encrypt", "SUPPLY|" + PASSWORD + "|" + (now + 61_000), KEY);
    assertThat(HeaderUtils.isValidHeader("SUPPLY", recent, PASSWORD, KEY)).isTrue();
    assertThat(HeaderUtils.isValidHeader("SUPPLY", stale, PASSWORD, KEY)).isFalse();
    assertThat(HeaderUtils.isValidHeader("SUPPLY", ahead, PASSWORD, KEY)).isFalse();

    // A plaintext without the time field is refused with false rather than an exception.
    String incomplete = security("encrypt", "SUPPLY|" + PASSWORD, KEY);
    assertThat(HeaderUtils.isValidHeader("SUPPLY", incomplete, PASSWORD, KEY)).isFalse();
  }

  @Test
  void aKeyThatIsNoAesKeyFailsAsServiceException() {
    String shortKey = "c2hvcnQta2V5LWJ5dGVz"; // 15 bytes

    // Building a token with a bad key surfaces as ServiceException with error code 500.
    assertThatThrownBy(() ->
        HeaderUtils.getAuthenticationHeaders(RequestSourceEnum.SUPPLY, PASSWORD, shortKey))
        .isInstanceOf(ServiceException.class)
        .extracting(e -> ((ServiceException) e).getErrorCode()).isEqualTo(500);
    // Checking a token under the same bad key answers false instead of throwing.
    assertThat(HeaderUtils.isValidHeader("SUPPLY", "AAAA", PASSWORD, shortKey)).isFalse();
    String keyShorterThanItsIv = "MDEyMzQ1Njc="; // 12 characters
    assertThatThrownBy(() -> HeaderUtils.getAuthenticationHeaders(RequestSourceEnum.SUPPLY,
        PASSWORD, keyShorterThanItsIv)).isInstanceOf(ServiceException.class);
    assertThat(HeaderUtils.isValidHeader("SUPPLY", "AAAA", PASSWORD, keyShorterThanItsIv))
        .isFalse();
  }
}
