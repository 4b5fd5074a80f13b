package com.dortavik.vyom.wallet;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.AbstractContextTest;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vyom.standin.RemoteServiceStandIn.Request;

/** The one request that reached the stand-in, checked for its method and path; JSON helpers. */
abstract class AbstractWalletTest extends AbstractContextTest {

  private static final ObjectMapper MAPPER = new ObjectMapper();

  Request sent(String method, String path) {
    assertThat(standIn.requests()).hasSize(1);
    Request request = standIn.lastRequest();
    assertThat(request.method).isEqualTo(method);
    assertThat(request.path).isEqualTo(path);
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
