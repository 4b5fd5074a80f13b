package com.dortavik.vyom;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.example.ExampleConfiguration;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vyom.standin.RemoteServiceStandIn;
import com.vyom.standin.RemoteServiceStandIn.Request;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/** Tests take their beans from the start's context, and talk to its stand-in server. */
@SpringJUnitConfig(ExampleConfiguration.class)
public abstract class AbstractContextTest {

  /** The credentials the host registers the payment clients with. */
  protected static final String PASSWORD = "supply-pass";
  /** Base64 of a 16-byte AES key. */
  protected static final String SECRET_KEY = "c3WmvRj0PHDpJ3TexK3rXo==";

  /**
   * A single mapper is reused for every test, since ObjectMapper is thread-safe once configured.
   */
  private static final ObjectMapper MAPPER = new ObjectMapper();

  @Autowired
  protected RemoteServiceStandIn standIn;

  @BeforeEach
  void resetStandIn() {
    standIn.reset();
  }

  /** The one request that reached the stand-in, checked for its method and path. */
  protected Request sent(String method, String path) {
    // Expects exactly one request, so a test that makes several calls reads standIn.requests()
    // instead.
    assertThat(standIn.requests()).hasSize(1);
    Request request = standIn.lastRequest();
    assertThat(request.method).isEqualTo(method);
    assertThat(request.path).isEqualTo(path);
    return request;
  }

  /** As sent, carrying the Source header and an Authorization token made from the credentials. */
  protected Request sentWithAuth(String method, String path) {
    Request request = sent(method, path);
    assertThat(request.headers).containsEntry("source", "SUPPLY");
    // Checks the token against the same PASSWORD and SECRET_KEY the client was registered with.
    // Header keys are looked up in lower case.
    assertThat(HeaderUtils.isValidHeader("SUPPLY", request.headers.get("authorization"), PASSWORD,
        SECRET_KEY)).isTrue();
    return request;
  }

  protected static JsonNode json(String text) throws Exception {
    return MAPPER.readTree(text);
  }
}
