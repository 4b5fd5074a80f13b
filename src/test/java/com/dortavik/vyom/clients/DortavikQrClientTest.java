/*
 * Checks that the QR client writes camelCase JSON and calls four endpoints: create posts a body,
 * status is a GET with the id as a query parameter, bulk status posts the ids in a body, and
 * refresh posts the id as a query parameter with no body. Each call names its caller with a
 * ClientEnum, which the inherited sent checks in the "s" header together with the password.
 * Answers are parsed from the QR constant or a list built around it.
 */
package com.dortavik.vyom.clients;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.client.service.qr.DortavikQrClient;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.common.enums.GetPaymentMode;
import com.dortavik.vyom.payment.client.dto.common.enums.QRPaymentStatus;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.QRBulkStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.response.qr.BulkDortavikQrResponseDto;
import com.dortavik.vyom.payment.client.dto.response.qr.DortavikQRResponseDto;
import com.fasterxml.jackson.databind.JsonNode;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.time.Instant;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class DortavikQrClientTest extends AbstractClientTest {

  /**
   * expiryTime carries a +05:30 offset so the create test can check that parsing keeps the
   * instant.
   */
  private static final String QR =
      "{\"clientTransactionId\":\"T1\",\"status\":\"COMPLETED\",\"amount\":500,\"qrId\":\"Q1\","
          + "\"expiryTime\":\"2024-01-02T10:00:00+05:30\"}";

  @Autowired
  private DortavikQrClient qrClient;

  @BeforeEach
  void register() {
    qrClient.registerWebServiceUrl(standIn.url(), "tests", PASSWORD);
  }

  @Test
  void createQrPostsTheRequestAsJson() throws Exception {
    standIn.answer("/api/v1/qr/create", QR);

    DortavikQRResponseDto qr = qrClient.createQr(DortavikQRRequestDto.builder()
        .clientTransactionId("T1").amount(500).customerName("Asha").description("fuel")
        .paymentMode(GetPaymentMode.UPI).additionalData(Map.of("trip", "9")).build(), ClientEnum.ZOOM);

    Request request = sent("POST", "/api/v1/qr/create", "ZOOM");
    // Create sends everything in the body and nothing in the query.
    assertThat(request.query).isEmpty();
    JsonNode body = json(request.body);
    assertThat(body.get("clientTransactionId").asText()).isEqualTo("T1");
    assertThat(body.get("amount").asInt()).isEqualTo(500);
    assertThat(body.get("paymentMode").asText()).isEqualTo("UPI");
    // at() follows a JSON Pointer into the nested object, so additionalData must be written as a
    // JSON object, not as a string.
    assertThat(body.at("/additionalData/trip").asText()).isEqualTo("9");
    assertThat(qr.getQrId()).isEqualTo("Q1");
    assertThat(qr.getStatus()).isEqualTo(QRPaymentStatus.COMPLETED);
    // 10:00 at +05:30 is 04:30 UTC; comparing instants makes the check independent of the zone the
    // DTO keeps.
    assertThat(qr.getExpiryTime().toInstant()).isEqualTo(Instant.parse("2024-01-02T04:30:00Z"));
  }

  @Test
  void fetchStatusGetsByTransactionId() throws Exception {
    standIn.answer("/api/v1/qr/status", QR);

    DortavikQRResponseDto qr = qrClient.fetchStatus("T1", ClientEnum.SUPPLY);

    Request request = sent("GET", "/api/v1/qr/status", "SUPPLY");
    assertThat(request.query).containsExactly(Map.entry("Client-Transaction-Id", "T1"));
    assertThat(qr.getClientTransactionId()).isEqualTo("T1");
    assertThat(qr.getAmount()).isEqualTo(500);
  }

  @Test
  void fetchStatusBulkPostsTheIdsInTheBody() throws Exception {
    // The second entry has only an id and a status; the assertion below expects the statuses in
    // the answer's order.
    standIn.answer("/api/v1/qr/status/bulk", "{\"qrList\":[" + QR + ",{\"clientTransactionId\":\"T2\","
        + "\"status\":\"FAILED\"}]}");

    BulkDortavikQrResponseDto bulk =
        qrClient.fetchStatusBulk(new QRBulkStatusRequestDto(List.of("T1", "T2")), ClientEnum.ZOOM);

    Request request = sent("POST", "/api/v1/qr/status/bulk", "ZOOM");
    // Unlike the payment-link bulk call, the ids go in the body under clientTransactionIds, not in
    // a query parameter.
    assertThat(json(request.body)).isEqualTo(json("{\"clientTransactionIds\":[\"T1\",\"T2\"]}"));
    assertThat(bulk.getQrList()).extracting(DortavikQRResponseDto::getStatus)
        .containsExactly(QRPaymentStatus.COMPLETED, QRPaymentStatus.FAILED);
  }

  @Test
  void refreshStatusFromSourcePostsNoBody() throws Exception {
    standIn.answer("/api/v1/qr/status/refresh", QR);

    DortavikQRResponseDto qr = qrClient.refreshStatusFromSource("T1", ClientEnum.PRIME);

    // PRIME reaches the "s" header as its name, like every other ClientEnum.
    Request request = sent("POST", "/api/v1/qr/status/refresh", "PRIME");
    assertThat(request.query).containsExactly(Map.entry("Client-Transaction-Id", "T1"));
    assertThat(request.body).isEmpty();
    assertThat(qr.getQrId()).isEqualTo("Q1");
  }
}
