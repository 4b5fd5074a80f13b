package com.dortavik.vyom.incentive;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.incentive.client.service.CouponClient;
import com.vyom.athena.base.enums.RequestSourceEnum;
import com.vyom.standin.RemoteServiceStandIn.Request;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The incentive service's clients as the host uses them: the coupon client registered on the
 * stand-in server with the host's source, password and AES key.
 */
abstract class AbstractIncentiveTest extends AbstractContextTest {

  /** One coupon as the incentive service describes it. */
  static final String COUPON = "{\"couponId\":\"C1\",\"mandatoryRC\":1.5,"
      + "\"incentiveInfo\":{\"totalIncentive\":300.0,"
      + "\"incentivesByEvents\":{\"POD\":{\"amount\":300.0,\"status\":\"PROVISIONED\"}}},"
      + "\"couponUi\":{\"title\":\"Fuel bonus\",\"summary\":[\"300 on POD\"],\"notes\":[],"
      + "\"tnc\":{\"termsHeading\":\"Terms\",\"termsContent\":[\"one per trip\"]}}}";

  @Autowired
  CouponClient couponClient;

  @BeforeEach
  void registerClient() {
    couponClient.registerWebServiceUrl(standIn.url(), RequestSourceEnum.SUPPLY, PASSWORD, SECRET_KEY);
  }

  /** The last request that reached the stand-in, checked for its method, path and JSON body. */
  Request sent(String method, String path, String json) throws Exception {
    // Only the most recent request is examined, so call this after the client call and before any
    // other request.
    Request request = standIn.lastRequest();
    assertThat(request.method).isEqualTo(method);
    assertThat(request.path).isEqualTo(path);
    // A null json marks a request without a body, such as the status GETs. The content type and
    // body are then not checked.
    if (json != null) {
      assertThat(request.headers.get("content-type")).startsWith("application/json");
      assertThat(json(request.body)).isEqualTo(json(json));
    }
    return request;
  }
}
