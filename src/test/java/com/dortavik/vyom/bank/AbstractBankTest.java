package com.dortavik.vyom.bank;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.client.service.RegisterWebClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vyom.athena.base.enums.RequestSourceEnum;
import com.vyom.standin.RemoteServiceStandIn.Request;

/**
 * Registers a payment client on the stand-in as the host does, and checks the one request it sent:
 * method, path and the Source and Authorization headers made from the credentials.
 */
abstract class AbstractBankTest extends AbstractContextTest {

  static final String PASSWORD = "supply-pass";
  static final String SECRET_KEY = "c3VwcGx5LXNlY3JldC0xNg==";
  private static final ObjectMapper MAPPER = new ObjectMapper();

  void register(RegisterWebClient client) {
    client.registerWebServiceUrl(standIn.url(), RequestSourceEnum.SUPPLY, PASSWORD, SECRET_KEY);
  }

  Request sent(String method, String path) {
    assertThat(standIn.requests()).hasSize(1);
    Request request = standIn.lastRequest();
    assertThat(request.method).isEqualTo(method);
    assertThat(request.path).isEqualTo(path);
    return request;
  }

  Request sentWithAuth(String method, String path) {
    Request request = sent(method, path);
    assertThat(request.headers).containsEntry("source", "SUPPLY");
    assertThat(HeaderUtils.isValidHeader("SUPPLY", request.headers.get("authorization"), PASSWORD,
        SECRET_KEY)).isTrue();
    return request;
  }

  static JsonNode json(String text) throws Exception {
    return MAPPER.readTree(text);
  }
}
