package com.dortavik.vyom.gateway;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.client.service.RegisterWebClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vyom.athena.base.enums.RequestSourceEnum;
import com.vyom.standin.RemoteServiceStandIn.Request;

/**
 * The payment service's clients as the host uses them: registered on the stand-in server with the
 * host's source, password and AES key, then called.
 */
abstract class AbstractGatewayTest extends AbstractContextTest {

  static final String PASSWORD = "supply-pass";
  /** Base64 of a 16-byte AES key. */
  static final String SECRET_KEY = "c3VwcGx5LXNlY3JldC0xNg==";

  void register(RegisterWebClient... clients) {
    for (RegisterWebClient client : clients) {
      client.registerWebServiceUrl(standIn.url(), RequestSourceEnum.SUPPLY, PASSWORD, SECRET_KEY);
    }
  }

  /**
   * The last request that reached the stand-in: its method and path, and the host's
   * authentication headers, whose token the payment service can decrypt and accept.
   */
  Request sent(String method, String path) {
    Request request = standIn.lastRequest();
    assertThat(request.method).isEqualTo(method);
    assertThat(request.path).isEqualTo(path);
    assertThat(request.headers).containsEntry("source", "SUPPLY");
    assertThat(HeaderUtils.isValidHeader("SUPPLY", request.headers.get("authorization"), PASSWORD,
        SECRET_KEY)).isTrue();
    return request;
  }

  static JsonNode json(String body) throws Exception {
    return new ObjectMapper().readTree(body);
  }
}
