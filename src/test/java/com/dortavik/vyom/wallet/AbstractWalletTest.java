package com.dortavik.vyom.wallet;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vyom.standin.RemoteServiceStandIn.Request;

/** The one request that reached the stand-in, checked for its method and path; JSON helpers. */
abstract class AbstractWalletTest extends AbstractContextTest {

  private static final ObjectMapper MAPPER = new ObjectMapper();

  /** The credentials the host registers the payment clients with. */
  static final String PASSWORD = "supply-pass";
  static final String SECRET_KEY = "c3VwcGx5LXNlY3JldC0xNg==";

  Request sent(String method, String path) {
    assertThat(standIn.requests()).hasSize(1);
    Request request = standIn.lastRequest();
    assertThat(request.method).isEqualTo(method);
    assertThat(request.path).isEqualTo(path);
    return request;
  }

  /** As sent, carrying the Source header and an Authorization token made from the credentials. */
  Request sentWithAuth(String method, String path) {
    Request request = sent(method, path);
    assertThat(request.headers).containsEntry("source", "SUPPLY");
    assertThat(HeaderUtils.isValidHeader("SUPPLY", request.headers.get("authorization"), PASSWORD,
        SECRET_KEY)).isTrue();
    return request;
  }

  /** JSON written with single quotes, for short literals. */
  static String q(String json) {
    return json.replace('\'', '"');
  }

  static JsonNode json(String text) throws Exception {
    return MAPPER.readTree(text);
  }
}
