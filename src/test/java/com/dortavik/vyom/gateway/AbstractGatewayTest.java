package com.dortavik.vyom.gateway;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.client.service.RegisterWebClient;
import com.vyom.athena.base.enums.RequestSourceEnum;

/**
 * The payment service's clients as the host uses them: registered on the stand-in server with the
 * host's source, password and AES key, then called.
 */
abstract class AbstractGatewayTest extends AbstractContextTest {

  void register(RegisterWebClient... clients) {
    for (RegisterWebClient client : clients) {
      client.registerWebServiceUrl(standIn.url(), RequestSourceEnum.SUPPLY, PASSWORD, SECRET_KEY);
    }
  }
}
