/*
 * Drives PaymentLinkClient against standIn, one test per call. Each test sets an answer for one
 * path and calls the client as ZOOM with password zoom-pass. It then checks the recorded request's
 * method, path, headers, query and body, and the parsed response. The client is registered before
 * each test, and sentAs checks the caller headers on every request.
 */
package com.dortavik.vyom.gateway;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.common.enums.GetPaymentMode;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.dortavik.vyom.payment.client.service.PaymentLinkClient;
import com.vyom.athena.base.enums.PaymentStatusEnum;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class PaymentLinkClientTest extends AbstractGatewayTest {

  /**
   * Snake-case answer shared by the create, status and bulk tests; amount 1200 and status
   * INITIATED are read back from it.
   */
  private static final String LINK = "{\"transaction_id\":\"L1\",\"status\":\"INITIATED\","
      + "\"amount\":1200,\"payment_link_url\":\"https://pay/l1\",\"customer_name\":\"Asha\"}";

  @Autowired
  private PaymentLinkClient paymentLinkClient;

  @BeforeEach
  void registerClient() {
    register(paymentLinkClient);
  }

  /**
   * Fixes the caller to ZOOM and zoom-pass, the values every call here passes.
   */
  private Request sentAs(String method, String path) {
    return sentAs(method, path, "ZOOM", "zoom-pass");
  }

  @Test
  void createPaymentLinkPostsTheRequestInSnakeCase() throws Exception {
    standIn.answer("/api/v1/paymentlink/create", LINK);

    // The client and password go with each call, not at registration.
    DortavikPaymentLinkResponseDto link = paymentLinkClient.createPaymentLink(
        DortavikPaymentLinkRequestDto.builder().clientTransactionId("L1").amount(1200)
            .customerName("Asha").description("trip").paymentMode(GetPaymentMode.ANY).build(),
        ClientEnum.ZOOM, "zoom-pass");

    Request request = sentAs("POST", "/api/v1/paymentlink/create");
    // Create sends everything in the body and nothing in the query.
    assertThat(request.query).isEmpty();
    // Request fields are written in snake case, and the payment mode as its enum name.
    assertThat(json(request.body).get("client_transaction_id").asText()).isEqualTo("L1");
    assertThat(json(request.body).get("payment_mode").asText()).isEqualTo("ANY");
    assertThat(link.getPaymentLinkUrl()).isEqualTo("https://pay/l1");
    assertThat(link.getStatus()).isEqualTo(PaymentStatusEnum.INITIATED);
  }

  @Test
  void expirePaymentLinkPostsTheTransactionId() throws Exception {
    standIn.answer("/api/v1/paymentlink/expire", "{\"transaction_id\":\"L1\",\"status\":\"EXPIRED\"}");

    DortavikPaymentLinkResponseDto link = paymentLinkClient.expirePaymentLink(
        new DortavikPaymentLinkExpireRequestDto("L1"), ClientEnum.ZOOM, "zoom-pass");

    Request request = sentAs("POST", "/api/v1/paymentlink/expire");
    // The expire body holds only client_transaction_id.
    assertThat(json(request.body)).isEqualTo(json("{\"client_transaction_id\":\"L1\"}"));
    assertThat(link.getStatus()).isEqualTo(PaymentStatusEnum.EXPIRED);
  }

  @Test
  void checkStatusGetsByTransactionId() throws Exception {
    standIn.answer("/api/v1/paymentlink/status", LINK);

    DortavikPaymentLinkResponseDto link = paymentLinkClient.checkStatus(ClientEnum.ZOOM, "L1", "zoom-pass");

    Request request = sentAs("GET", "/api/v1/paymentlink/status");
    // A single id goes as the query parameter Client-Transaction-Id.
    assertThat(request.query).containsExactly(Map.entry("Client-Transaction-Id", "L1"));
    assertThat(link.getClientTransactionId()).isEqualTo("L1");
  }

  @Test
  void checkBulkStatusSendsTheIdsAsOneParameter() throws Exception {
    // The bulk answer maps each id to a full link response.
    standIn.answer("/api/v1/paymentlink/status/bulk",
        "{\"idTorivigoPaymentLinkResponseDtoMap\":{\"L1\":" + LINK + "}}");

    DortavikPaymentLinkBulkResponseDto bulk =
        paymentLinkClient.checkBulkStatus(ClientEnum.ZOOM, "L1,L2", "zoom-pass");

    Request request = sentAs("GET", "/api/v1/paymentlink/status/bulk");
    assertThat(request.query).containsExactly(Map.entry("Client-Transaction-Ids", "L1,L2"));
    // Reads L1's amount from the map; L2 has no entry in the answer.
    assertThat(bulk.getIdTorivigoPaymentLinkResponseDtoMap().get("L1").getAmount()).isEqualTo(1200);
  }

  @Test
  void refreshStatusFromSourceGetsByTransactionId() throws Exception {
    standIn.answer("/api/v1/paymentlink/status/refresh", "{\"transaction_id\":\"L1\",\"status\":\"SUCCESS\"}");

    DortavikPaymentLinkResponseDto link =
        paymentLinkClient.refreshStatusFromSource(ClientEnum.ZOOM, "L1", "zoom-pass");

    Request request = sentAs("GET", "/api/v1/paymentlink/status/refresh");
    // Refresh uses the same single-id query parameter as the status call.
    assertThat(request.query).containsExactly(Map.entry("Client-Transaction-Id", "L1"));
    assertThat(link.getStatus()).isEqualTo(PaymentStatusEnum.SUCCESS);
  }
}
