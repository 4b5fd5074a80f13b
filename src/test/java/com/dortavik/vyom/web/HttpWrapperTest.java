package com.dortavik.vyom.web;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.client.service.web.HttpWrapper;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

/** HttpWrapper's static calls, on the RestTemplate that the context builds and hands to it. */
class HttpWrapperTest extends AbstractContextTest {

  @Autowired
  @Qualifier("restTemplate")
  private RestTemplate restTemplate;

  @Test
  void getSendsTheParametersThroughTheContextsTemplate() {
    standIn.answer("/api/wallet/balance", "{\"userId\":\"u1\",\"balance\":250}");
    Map<String, Object> params = new LinkedHashMap<>();
    params.put("uid", "u1");
    params.put("size", 10);

    Map<String, Object> answer = HttpWrapper.get(standIn.url() + "/api/wallet/balance", Map.class, params);

    // The static field is read by reflection to confirm that it holds the very bean the context
    // built.
    assertThat(ReflectionTestUtils.getField(HttpWrapper.class, "restTemplate"))
        .isSameAs(restTemplate);
    Request request = standIn.lastRequest();
    assertThat(request.method).isEqualTo("GET");
    // The integer 10 arrives as the text "10", since query values are strings on the wire.
    assertThat(request.query).containsEntry("uid", "u1").containsEntry("size", "10");
    assertThat(answer).containsEntry("balance", 250);
  }

  @Test
  void postSendsBodyAndHeadersAndReturnsTheAnswer() {
    standIn.answer("/api/payment/initiate", "{\"transactionNo\":\"T1\"}");
    HttpHeaders headers = new HttpHeaders();
    headers.set("Source", "SUPPLY");

    Map<String, Object> answer = HttpWrapper.post(standIn.url() + "/api/payment/initiate",
        Map.of("amount", 100), headers, Map.class);
    ResponseEntity<Map> entity = HttpWrapper.postForEntity(
        standIn.url() + "/api/payment/initiate", Map.of("amount", 200), headers, Map.class);

    // The post call is the first recorded request; the postForEntity that follows sends amount
    // 200.
    Request request = standIn.requests().get(0);
    assertThat(request.method).isEqualTo("POST");
    assertThat(request.headers).containsEntry("source", "SUPPLY");
    assertThat(request.body).isEqualTo("{\"amount\":100}");
    assertThat(answer).containsEntry("transactionNo", "T1");
    // postForEntity also exposes the status code, which post alone does not.
    assertThat(entity.getStatusCodeValue()).isEqualTo(200);
    assertThat(entity.getBody()).containsEntry("transactionNo", "T1");
  }

  @Test
  void aServerErrorReachesTheCallerUnwrapped() {
    standIn.answer("/api/payment/initiate", 500, "{\"message\":\"down\"}");

    // A 500 answer comes out as HttpServerErrorException, unlike HttpClient's async calls, which
    // turn a failure into null.
    assertThatThrownBy(() -> HttpWrapper.post(standIn.url() + "/api/payment/initiate",
        Map.of("amount", 1), new HttpHeaders(), Map.class))
        .isInstanceOf(HttpServerErrorException.class);
  }
}
