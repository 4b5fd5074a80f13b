/*
 * Checks HttpClient's synchronous and asynchronous GET and POST against standIn and a silent
 * socket, and HttpWrapper's static helpers. HttpClient calls take a Server value that picks the
 * bank's RestTemplate; the async ones also take a waiting time in milliseconds and return a
 * future. The tests assert on what standIn recorded (query, body, headers) and on the maps decoded
 * from its JSON answers.
 */
package com.dortavik.vyom.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.common.web.HttpClient;
import com.dortavik.vyom.payment.common.web.HttpWrapper;
import com.dortavik.vyom.payment.common.web.Server;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;

/** The common web helpers: HttpClient (per-bank RestTemplates, async calls) and HttpWrapper. */
class CommonWebTest extends AbstractContextTest {

  @Autowired private HttpClient httpClient;

  @Test
  void callsABankServerAndReturnsItsAnswer() throws Exception {
    standIn.answer("/axis/balance", "{\"balance\":1500}");
    standIn.answer("/icici/transfer", "{\"status\":\"ACCEPTED\"}");

    // Arguments are URL, response type, query parameters and Server; the parameters end up in the
    // query string, as the next lines show.
    Map<String, Object> balance = httpClient.get(standIn.url() + "/axis/balance", Map.class,
        Map.of("account", "1234"), Server.AXIS);
    // Jackson decodes the small JSON number into an Integer, so the entry compares with int 1500.
    assertThat(balance).containsEntry("balance", 1500);
    assertThat(standIn.lastRequest().query).containsEntry("account", "1234");

    // For POST the order is URL, body, response type, headers and Server.
    Map<String, Object> transfer = httpClient.post(standIn.url() + "/icici/transfer", Map.of("amount", 10),
        Map.class, Map.of("apikey", "k1"), Server.ICICI);
    assertThat(transfer).containsEntry("status", "ACCEPTED");
    Request request = standIn.lastRequest();
    // The body map is serialised as compact JSON.
    assertThat(request.body).isEqualTo("{\"amount\":10}");
    assertThat(request.headers).containsEntry("apikey", "k1");
  }

  @Test
  void asyncCallsCompleteWithTheAnswer() throws Exception {
    standIn.answer("/yesbank/status", "{\"status\":\"SUCCESS\"}");

    // 5000 is the waiting time in milliseconds; the outer get bounds the test to 10 seconds so a
    // future that never completes fails instead of hanging.
    assertThat(httpClient.asyncGet(standIn.url() + "/yesbank/status", Map.class,
        Map.of("txn", "T1"), Server.YESBANK, 5000).get(10, TimeUnit.SECONDS))
        .containsEntry("status", "SUCCESS");
    // Same path with a different Server value: the Server choice doesn't change the URL.
    assertThat(httpClient.asyncPost(standIn.url() + "/yesbank/status", Map.of("txn", "T1"),
        Map.class, Map.of(), Server.IDFC, 5000).get(10, TimeUnit.SECONDS))
        .containsEntry("status", "SUCCESS");
  }

  @Test
  void anAsyncCallThatOutlastsItsWaitingTimeCompletesWithNull() throws Exception {
    // a server that takes the connection and never answers
    try (ServerSocket silent = new ServerSocket(0, 10, InetAddress.getLoopbackAddress())) {
      String url = "http://127.0.0.1:" + silent.getLocalPort() + "/slow";
      long start = System.nanoTime();

      // A 300 ms waiting time against a server that never answers.
      Object answer = httpClient.asyncPost(url, Map.of("txn", "T1"), Map.class, Map.of(),
          Server.AXIS, 300).get(10, TimeUnit.SECONDS);

      // Running out of time completes the future with null rather than with an exception.
      assertThat(answer).isNull();
      // Finishing well under 5000 ms shows the 300 ms limit, not some longer timeout, ended the
      // call.
      assertThat(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)).isLessThan(5000);
    }
  }

  @Test
  void httpWrapperPostsJsonAndGets() {
    standIn.answer("/supply/wallet", "{\"id\":7}");

    assertThat(HttpWrapper.post(standIn.url() + "/supply/wallet", Map.of("a", 1), Map.class))
        .containsEntry("id", 7);
    // standIn records header names in lower case; startsWith allows a charset suffix.
    assertThat(standIn.lastRequest().headers.get("content-type")).startsWith("application/json");
    ResponseEntity<Map> entity =
        HttpWrapper.postGeneric(standIn.url() + "/supply/wallet", Map.of("a", 1), Map.class);
    // postGeneric returns the whole ResponseEntity, so the status code can be checked as well as
    // the body.
    assertThat(entity.getStatusCodeValue()).isEqualTo(200);
    assertThat(HttpWrapper.get(standIn.url() + "/supply/wallet", Map.class, Map.of("id", 7)))
        .containsEntry("id", 7);
    // The integer 7 from the parameter map arrives as the text "7" in the query.
    assertThat(standIn.lastRequest().query).containsEntry("id", "7");
  }
}
