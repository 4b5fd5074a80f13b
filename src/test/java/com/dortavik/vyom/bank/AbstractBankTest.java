package com.dortavik.vyom.bank;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.client.service.RegisterWebClient;
import com.vyom.athena.base.enums.RequestSourceEnum;

/** Registers a payment client on the stand-in as the host does. */
abstract class AbstractBankTest extends AbstractContextTest {

  void register(RegisterWebClient client) {
    client.registerWebServiceUrl(standIn.url(), RequestSourceEnum.SUPPLY, PASSWORD, SECRET_KEY);
  }
}
