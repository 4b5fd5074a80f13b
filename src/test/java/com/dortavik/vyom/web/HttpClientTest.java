package com.dortavik.vyom.web;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.client.dto.common.enums.Server;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.web.HttpClient;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The payment client's HttpClient bean: default and per-server templates, sync and async. */
class HttpClientTest extends AbstractContextTest {

  @Autowired
  private HttpClient httpClient;

  @Test
  void getAndPostReachTheServerAndReturnItsAnswer() {
    standIn.answer("/api/ifsc", "{\"ifsc\":\"HDFC0000001\",\"bank\":\"HDFC\"}");
    standIn.answer("/api/coupon/recommend", "{\"couponId\":\"C1\"}");

    // The parameter map is sent as the query string of the GET.
    Map<String, Object> ifsc = httpClient.get(standIn.url() + "/api/ifsc", Map.class,
        Map.of("ifsc", "HDFC0000001"));
    Map<String, Object> coupon = httpClient.post(standIn.url() + "/api/coupon/recommend",
        Map.of("demandId", 7), Map.class, Map.of("Source", "SUPPLY"));

    // Requests are recorded in arrival order, so the GET made first is at index 0.
    Request get = standIn.requests().get(0);
    assertThat(get.method).isEqualTo("GET");
    assertThat(get.query).containsEntry("ifsc", "HDFC0000001");
    assertThat(ifsc).containsEntry("bank", "HDFC");
    Request post = standIn.lastRequest();
    assertThat(post.method).isEqualTo("POST");
    // The Source header set in the call arrives under a lower-case key.
    assertThat(post.headers).containsEntry("source", "SUPPLY");
    assertThat(post.body).isEqualTo("{\"demandId\":7}");
    assertThat(coupon).containsEntry("couponId", "C1");
  }

  @Test
  void aServerNeedsItsTimeoutsSetBeforeItsTemplateIsUsed() throws Exception {
    standIn.answer("/api/axis/status", "{\"status\":\"SUCCESS\"}");

    // AXIS has timeouts configured, so its template works and the answer parses.
    Map<String, Object> status = httpClient.get(standIn.url() + "/api/axis/status", Map.class,
        Map.of("id", "A1"), Server.AXIS);
    assertThat(status).containsEntry("status", "SUCCESS");

    // DEFAULT has no entry in http.client.connectionTimeoutMap: nothing is sent
    assertThatThrownBy(() -> httpClient.post(standIn.url() + "/api/axis/status", Map.of(),
        Map.class, Map.of(), Server.DEFAULT))
        .isInstanceOf(ServiceException.class)
        .hasMessage("Server not registered")
        .extracting(e -> ((ServiceException) e).getErrorCode()).isEqualTo(501);
    // Only the AXIS GET was recorded.
    assertThat(standIn.requests()).hasSize(1);
  }

  @Test
  void asyncCallsAnswerAndTurnAFailureIntoNull() throws Exception {
    standIn.answer("/api/async/get", "{\"page\":1}");
    standIn.answer("/api/async/post", 500, "{\"message\":\"down\"}");

    Map<String, Object> page = httpClient.asyncGet(standIn.url() + "/api/async/get", Map.class,
        Map.of("page", 1), Server.ICICI, 5000).get();
    Map<String, Object> failed = httpClient.asyncPost(standIn.url() + "/api/async/post", Map.of("a", 1),
        Map.class, Map.of(), 5000).get();

    assertThat(page).containsEntry("page", 1);
    assertThat(failed).isNull();
    // The two async calls may arrive in either order, so only the set of paths is checked.
    assertThat(standIn.requests()).extracting(r -> r.path)
        .containsExactlyInAnyOrder("/api/async/get", "/api/async/post");
  }
}
