package com.dortavik.vyom.clients;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.AbstractContextTest;
import com.vyom.standin.RemoteServiceStandIn.Request;

/** The clients as the host uses them: registered on the stand-in server, then called. */
abstract class AbstractClientTest extends AbstractContextTest {

  /**
   * This is the password every client is registered with, and it is expected back in the "pass"
   * header.
   */
  static final String PASSWORD = "secret";

  /** The last request that reached the stand-in, checked for its method, path and headers. */
  Request sent(String method, String path, String client) {
    // Only the latest request is kept here, so call this right after the client call under test.
    Request request = standIn.lastRequest();
    assertThat(request.method).isEqualTo(method);
    assertThat(request.path).isEqualTo(path);
    // The "s" header carries the ClientEnum passed to each call, not the "tests" name used at
    // registration.
    assertThat(request.headers).containsEntry("s", client).containsEntry("pass", PASSWORD);
    return request;
  }
}
