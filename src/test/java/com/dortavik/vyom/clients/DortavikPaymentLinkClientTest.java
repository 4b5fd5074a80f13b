/*
 * Checks that the payment-link client writes snake_case JSON, puts transaction ids in query
 * parameters where the endpoint needs them, and maps snake_case answers back into DTOs. Every call
 * names its caller with a ClientEnum; the inherited sent then asserts method, path, that enum's
 * name in the "s" header and PASSWORD in "pass". Each test primes standIn with LINK or a variant
 * of it, calls one client method, and inspects the recorded body or query plus the returned
 * object.
 */
package com.dortavik.vyom.clients;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.client.service.paymentlink.DortavikPaymentLinkClient;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.common.enums.GetPaymentMode;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.fasterxml.jackson.databind.JsonNode;
import com.vyom.athena.base.enums.PaymentStatusEnum;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class DortavikPaymentLinkClientTest extends AbstractClientTest {

  private static final String BASE = "/api/v1/paymentlink";

  /**
   * Answer in snake_case; since every test maps it without error, the client's reader tolerates
   * unknown_field, which no DTO property matches.
   */
  private static final String LINK =
      "{\"transaction_id\":\"L1\",\"status\":\"PENDING\",\"amount\":1200,"
          + "\"payment_link_url\":\"https://pay.example/L1\",\"customer_name\":\"Ravi\","
          + "\"latest_payment_attempt_status\":\"FAILED\",\"unknown_field\":1}";

  @Autowired
  private DortavikPaymentLinkClient paymentLinkClient;

  @BeforeEach
  void register() {
    paymentLinkClient.registerWebServiceUrl(standIn.url(), "tests", PASSWORD);
  }

  @Test
  void createPaymentLinkPostsSnakeCaseJson() throws Exception {
    standIn.answer(BASE + "/create", LINK);

    DortavikPaymentLinkResponseDto link = paymentLinkClient.createPaymentLink(
        DortavikPaymentLinkRequestDto.builder().clientTransactionId("L1").amount(1200)
            .customerName("Ravi").description("advance").paymentMode(GetPaymentMode.ANY).build(),
        ClientEnum.GOAL);

    // ClientEnum.GOAL reaches the "s" header as the text "GOAL".
    JsonNode body = json(sent("POST", BASE + "/create", "GOAL").body);
    assertThat(body.get("client_transaction_id").asText()).isEqualTo("L1");
    assertThat(body.get("customer_name").asText()).isEqualTo("Ravi");
    // GetPaymentMode.ANY is written as its name.
    assertThat(body.get("payment_mode").asText()).isEqualTo("ANY");
    assertThat(link.getPaymentLinkUrl()).isEqualTo("https://pay.example/L1");
    assertThat(link.getStatus()).isEqualTo(PaymentStatusEnum.PENDING);
    // The JSON key latest_payment_attempt_status maps to the getter named
    // LastPaymentAttemptStatus, so the mapping goes by an explicit property name, not the field
    // name.
    assertThat(link.getLastPaymentAttemptStatus()).isEqualTo(PaymentStatusEnum.FAILED);
  }

  @Test
  void expirePaymentLinkPostsTheTransactionId() throws Exception {
    // Switching the status to EXPIRED shows the returned status comes from the answer rather than
    // from a default.
    standIn.answer(BASE + "/expire", LINK.replace("PENDING", "EXPIRED"));

    DortavikPaymentLinkResponseDto link = paymentLinkClient.expirePaymentLink(
        new DortavikPaymentLinkExpireRequestDto("L1"), ClientEnum.ZOOM);

    Request request = sent("POST", BASE + "/expire", "ZOOM");
    assertThat(json(request.body)).isEqualTo(json("{\"client_transaction_id\":\"L1\"}"));
    assertThat(link.getStatus()).isEqualTo(PaymentStatusEnum.EXPIRED);
  }

  @Test
  void checkStatusGetsByTransactionId() throws Exception {
    standIn.answer(BASE + "/status", LINK);

    DortavikPaymentLinkResponseDto link = paymentLinkClient.checkStatus(ClientEnum.ZOOM, "L1");

    Request request = sent("GET", BASE + "/status", "ZOOM");
    // containsExactly means the id is the only query parameter, under the name
    // Client-Transaction-Id.
    assertThat(request.query).containsExactly(Map.entry("Client-Transaction-Id", "L1"));
    assertThat(link.getClientTransactionId()).isEqualTo("L1");
  }

  @Test
  void checkBulkStatusJoinsTheIdsInOneParameter() throws Exception {
    // The bulk answer is a map keyed by transaction id under a camelCase key, unlike the single
    // answers; it holds only L1 even though two ids are asked for.
    standIn.answer(BASE + "/status/bulk",
        "{\"idTorivigoPaymentLinkResponseDtoMap\":{\"L1\":" + LINK + "}}");

    DortavikPaymentLinkBulkResponseDto bulk =
        paymentLinkClient.checkBulkStatus(ClientEnum.ZOOM_OOD, List.of("L1", "L2"));

    Request request = sent("GET", BASE + "/status/bulk", "ZOOM_OOD");
    // The two ids travel as one parameter value joined by a comma with no spaces: "L1,L2".
    assertThat(request.query).containsExactly(Map.entry("Client-Transaction-Ids", "L1,L2"));
    assertThat(bulk.getIdTorivigoPaymentLinkResponseDtoMap().get("L1").getAmount()).isEqualTo(1200);
  }

  @Test
  void refreshStatusFromSourcePostsNoBody() throws Exception {
    standIn.answer(BASE + "/status/refresh", LINK);

    DortavikPaymentLinkResponseDto link =
        paymentLinkClient.refreshStatusFromSource(ClientEnum.GOAL, "L1");

    Request request = sent("POST", BASE + "/status/refresh", "GOAL");
    assertThat(request.query).containsExactly(Map.entry("Client-Transaction-Id", "L1"));
    // Refresh sends the id only in the query; the recorded body is the empty string.
    assertThat(request.body).isEmpty();
    assertThat(link.getCustomerName()).isEqualTo("Ravi");
  }
}
