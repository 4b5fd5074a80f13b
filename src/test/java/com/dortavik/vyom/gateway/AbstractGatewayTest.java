package com.dortavik.vyom.gateway;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.client.service.RegisterWebClient;
import com.vyom.athena.base.enums.RequestSourceEnum;
import com.vyom.standin.RemoteServiceStandIn.Request;

/**
 * The payment service's clients as the host uses them: registered on the stand-in server with the
 * host's source, password and AES key, then called.
 */
abstract class AbstractGatewayTest extends AbstractContextTest {

  /**
   * Points each client at standIn with the SUPPLY source and the base class's PASSWORD and
   * SECRET_KEY; subclasses call it before each test.
   */
  void register(RegisterWebClient... clients) {
    for (RegisterWebClient client : clients) {
      client.registerWebServiceUrl(standIn.url(), RequestSourceEnum.SUPPLY, PASSWORD, SECRET_KEY);
    }
  }

  /** As sentWithAuth, with the caller's client and password riding as headers "s" and "pass". */
  Request sentAs(String method, String path, String client, String password) {
    // The header checks add to what sentWithAuth asserts.
    Request request = sentWithAuth(method, path);
    assertThat(request.headers).containsEntry("s", client).containsEntry("pass", password);
    return request;
  }
}
