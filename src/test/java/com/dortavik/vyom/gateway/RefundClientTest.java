/*
 * Tests each RefundClient call by giving `standIn` a canned JSON answer on one path and making the
 * call as client PRIME with password "prime-pass". Each test then checks the request that arrived,
 * by its method, path and JSON body or query, and checks the DTO the client parsed from the
 * answer. Before each test, `registerClient` hands the autowired client to `register`, and every
 * call then goes to `standIn`. All requests and answers share the refund ids R1 and P1 and the
 * amount 300, so each field can be traced from the call to the wire and back.
 */
package com.dortavik.vyom.gateway;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.refund.RefundBulkCreateRequestDto;
import com.dortavik.vyom.payment.client.dto.request.refund.RefundBulkStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.request.refund.RefundCreateRequestDto;
import com.dortavik.vyom.payment.client.dto.response.refund.RefundBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.refund.RefundCreateResponseDto;
import com.dortavik.vyom.payment.client.service.RefundClient;
import com.vyom.athena.base.enums.PaymentStatusEnum;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class RefundClientTest extends AbstractGatewayTest {

  /**
   * The one refund the service answers with, as raw JSON. Its PENDING status is what the create
   * test reads back, and the refresh test turns that status into SUCCESS by text replacement.
   */
  private static final String REFUND = "{\"clientTransactionId\":\"R1\","
      + "\"paymentClientTransactionId\":\"P1\",\"amount\":300,\"status\":\"PENDING\"}";

  /**
   * Carries the same R1, P1 and 300 as REFUND, so the expected request body below is REFUND
   * without its status.
   */
  private static final RefundCreateRequestDto REQUEST = new RefundCreateRequestDto("R1", "P1", 300);

  @Autowired
  private RefundClient refundClient;

  @BeforeEach
  void registerClient() {
    register(refundClient);
  }

  /**
   * Shorthand for the four-argument `sentAs`, fixed to the client name and password that every
   * call in this class passes.
   */
  private Request sentAs(String method, String path) {
    return sentAs(method, path, "PRIME", "prime-pass");
  }

  @Test
  void createRefundPostsTheRefund() throws Exception {
    standIn.answer("/api/v1/refund/create", REFUND);

    RefundCreateResponseDto refund = refundClient.createRefund(REQUEST, ClientEnum.PRIME, "prime-pass");

    Request request = sentAs("POST", "/api/v1/refund/create");
    // The bodies are compared as parsed JSON, so key order and spacing don't matter. The expected
    // body has no status, because a create request sends only the two ids and the amount.
    assertThat(json(request.body)).isEqualTo(json("{\"clientTransactionId\":\"R1\","
        + "\"paymentClientTransactionId\":\"P1\",\"amount\":300}"));
    assertThat(refund.getStatus()).isEqualTo(PaymentStatusEnum.PENDING);
  }

  @Test
  void createRefundsBulkPostsEveryRefund() throws Exception {
    standIn.answer("/api/v1/refund/create/bulk", "{\"refunds\":[" + REFUND + "]}");

    RefundBulkResponseDto bulk = refundClient.createRefundsBulk(
        new RefundBulkCreateRequestDto(List.of(REQUEST)), ClientEnum.PRIME, "prime-pass");

    Request request = sentAs("POST", "/api/v1/refund/create/bulk");
    // The JSON pointer reads the first element of "refunds", showing that the bulk request wraps
    // each single create request in that list.
    assertThat(json(request.body).at("/refunds/0/paymentClientTransactionId").asText()).isEqualTo("P1");
    assertThat(bulk.getRefunds()).extracting(RefundCreateResponseDto::getAmount).containsExactly(300);
  }

  @Test
  void fetchRefundStatusBulkPostsTheIds() throws Exception {
    standIn.answer("/api/v1/refund/status/bulk", "{\"refunds\":[" + REFUND + "]}");

    RefundBulkResponseDto bulk = refundClient.fetchRefundStatusBulk(
        new RefundBulkStatusRequestDto(List.of("R1")), ClientEnum.PRIME, "prime-pass");

    Request request = sentAs("POST", "/api/v1/refund/status/bulk");
    // A status lookup sends nothing but the ids, as the list "clientTransactionIds".
    assertThat(json(request.body)).isEqualTo(json("{\"clientTransactionIds\":[\"R1\"]}"));
    assertThat(bulk.getRefunds()).extracting(RefundCreateResponseDto::getClientTransactionId)
        .containsExactly("R1");
  }

  @Test
  void refreshStatusFromSourceGetsByTransactionId() throws Exception {
    // Answering SUCCESS instead of PENDING proves the status below comes from the parsed answer
    // and not from the constant the other tests share.
    standIn.answer("/api/v1/refund/status/refresh", REFUND.replace("PENDING", "SUCCESS"));

    RefundCreateResponseDto refund =
        refundClient.refreshStatusFromSource(ClientEnum.PRIME, "R1", "prime-pass");

    Request request = sentAs("GET", "/api/v1/refund/status/refresh");
    // `containsExactly` on the query map shows the id travels as the single query parameter
    // Client-Transaction-Id, and that the GET sends nothing else in its query.
    assertThat(request.query).containsExactly(Map.entry("Client-Transaction-Id", "R1"));
    assertThat(refund.getStatus()).isEqualTo(PaymentStatusEnum.SUCCESS);
  }
}
