package com.dortavik.vyom.cash;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.AbstractContextTest;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vyom.standin.RemoteServiceStandIn.Request;

/** The last request that reached the stand-in, checked for its method and path; JSON parsing. */
abstract class AbstractCashTest extends AbstractContextTest {

  private static final ObjectMapper MAPPER = new ObjectMapper();

  Request sent(String method, String path) {
    assertThat(standIn.requests()).hasSize(1);
    Request request = standIn.lastRequest();
    assertThat(request.method).isEqualTo(method);
    assertThat(request.path).isEqualTo(path);
    return request;
  }

  static JsonNode json(String text) throws Exception {
    return MAPPER.readTree(text);
  }
}
