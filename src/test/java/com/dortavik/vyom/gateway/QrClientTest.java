/*
 * Drives QrClient and RazorPayQRClient against standIn, with one answer and one call per test,
 * then checks the recorded request and the parsed response. QrClient calls take a client and a
 * password, which sentAs expects back as headers "s" and "pass". RazorPayQRClient calls take only
 * the client, sent as header "s" with no "pass". Both clients are registered before each test.
 */
package com.dortavik.vyom.gateway;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.common.enums.GetPaymentMode;
import com.dortavik.vyom.payment.client.dto.common.enums.QRPaymentStatus;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRCancelRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.QRBulkStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.response.qr.BulkDortavikQrResponseDto;
import com.dortavik.vyom.payment.client.dto.response.qr.DortavikQRResponseDto;
import com.dortavik.vyom.payment.client.service.QrClient;
import com.dortavik.vyom.payment.client.service.RazorPayQRClient;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The payment client's QR clients: the client's QR API and the Razorpay QR API. */
class QrClientTest extends AbstractGatewayTest {

  /**
   * Camel-case answer used by most tests; status COMPLETED, amount 500 and the image URL are read
   * back from it.
   */
  private static final String QR = "{\"clientTransactionId\":\"T1\",\"status\":\"COMPLETED\","
      + "\"amount\":500,\"qrId\":\"Q1\",\"qrImageUrl\":\"http://img/q1\"}";

  @Autowired
  private QrClient qrClient;

  @Autowired
  private RazorPayQRClient razorPayQrClient;

  @BeforeEach
  void registerClients() {
    register(qrClient, razorPayQrClient);
  }

  private static DortavikQRRequestDto qrRequest() {
    // Sets id, amount, name, description and UPI mode; the expiry, callback URL and additional
    // data stay unset.
    return DortavikQRRequestDto.builder().clientTransactionId("T1").amount(500)
        .customerName("Asha").description("fuel").paymentMode(GetPaymentMode.UPI).build();
  }

  /** The caller's client and password ride as headers "s" and "pass". */
  private Request sentAs(String method, String path) {
    return sentAs(method, path, "ZOOM", "zoom-pass");
  }

  @Test
  void createQrPostsTheRequest() throws Exception {
    standIn.answer("/api/v1/qr/create", QR);

    DortavikQRResponseDto qr = qrClient.createQr(qrRequest(), ClientEnum.ZOOM, "zoom-pass");

    Request request = sentAs("POST", "/api/v1/qr/create");
    assertThat(request.query).isEmpty();
    // Whole-body equality: unset fields are written as explicit nulls, and keys are camel case,
    // unlike the snake-case payment-link body.
    assertThat(json(request.body)).isEqualTo(json("{\"clientTransactionId\":\"T1\",\"amount\":500,"
        + "\"customerName\":\"Asha\",\"description\":\"fuel\",\"paymentMode\":\"UPI\","
        + "\"expiryOffsetInMinutes\":null,\"clientCallBackUrl\":null,\"additionalData\":null}"));
    assertThat(qr.getQrId()).isEqualTo("Q1");
    assertThat(qr.getStatus()).isEqualTo(QRPaymentStatus.COMPLETED);
  }

  @Test
  void fetchStatusGetsByTransactionId() throws Exception {
    standIn.answer("/api/v1/qr/status", QR);

    DortavikQRResponseDto qr = qrClient.fetchStatus(ClientEnum.ZOOM, "T1", "zoom-pass");

    Request request = sentAs("GET", "/api/v1/qr/status");
    // The id goes as the query parameter Client-Transaction-Id.
    assertThat(request.query).containsExactly(Map.entry("Client-Transaction-Id", "T1"));
    assertThat(qr.getAmount()).isEqualTo(500);
  }

  @Test
  void fetchStatusBulkPostsTheIds() throws Exception {
    // Two entries; the second has only an id and status FAILED.
    standIn.answer("/api/v1/qr/status/bulk",
        "{\"qrList\":[" + QR + ",{\"clientTransactionId\":\"T2\",\"status\":\"FAILED\"}]}");

    BulkDortavikQrResponseDto bulk = qrClient.fetchStatusBulk(
        new QRBulkStatusRequestDto(List.of("T1", "T2")), ClientEnum.ZOOM, "zoom-pass");

    Request request = sentAs("POST", "/api/v1/qr/status/bulk");
    // The bulk ids go as a JSON list in a POST body, not as a query parameter.
    assertThat(json(request.body)).isEqualTo(json("{\"clientTransactionIds\":[\"T1\",\"T2\"]}"));
    // Order follows the answer's list: COMPLETED for T1, then FAILED for T2.
    assertThat(bulk.getQrList()).extracting(DortavikQRResponseDto::getStatus)
        .containsExactly(QRPaymentStatus.COMPLETED, QRPaymentStatus.FAILED);
  }

  @Test
  void refreshStatusFromSourceGetsByTransactionId() throws Exception {
    standIn.answer("/api/v1/qr/status/refresh", QR);

    DortavikQRResponseDto qr = qrClient.refreshStatusFromSource(ClientEnum.ZOOM, "T1", "zoom-pass");

    Request request = sentAs("GET", "/api/v1/qr/status/refresh");
    // Refresh uses the same single-id query as fetchStatus.
    assertThat(request.query).containsExactly(Map.entry("Client-Transaction-Id", "T1"));
    assertThat(qr.getClientTransactionId()).isEqualTo("T1");
  }

  @Test
  void cancelQrPostsTheTransactionId() throws Exception {
    standIn.answer("/api/v1/qr/cancel", "{\"clientTransactionId\":\"T1\",\"status\":\"FAILED\"}");
    DortavikQRCancelRequestDto cancel = new DortavikQRCancelRequestDto("T1");

    DortavikQRResponseDto qr = qrClient.cancelQr(cancel, ClientEnum.ZOOM, "zoom-pass");

    Request request = sentAs("POST", "/api/v1/qr/cancel");
    // The cancel body holds only the transaction id.
    assertThat(json(request.body)).isEqualTo(json("{\"clientTransactionId\":\"T1\"}"));
    // The status comes from the cancel answer, FAILED, not from QR.
    assertThat(qr.getStatus()).isEqualTo(QRPaymentStatus.FAILED);
  }

  @Test
  void razorpayCreateQrSendsTheClientWithoutPassword() throws Exception {
    standIn.answer("/api/v1/qr/create", QR);

    // Takes no password argument: only the client goes with the call.
    DortavikQRResponseDto qr = razorPayQrClient.createQR(ClientEnum.GOAL, qrRequest());

    Request request = sentWithAuth("POST", "/api/v1/qr/create");
    // The client header is present and the password header absent.
    assertThat(request.headers).containsEntry("s", "GOAL").doesNotContainKey("pass");
    assertThat(json(request.body).get("clientTransactionId").asText()).isEqualTo("T1");
    assertThat(qr.getQrImageUrl()).isEqualTo("http://img/q1");
  }

  @Test
  void razorpayFetchQrGetsByQrId() throws Exception {
    standIn.answer("/api/v1/qr/fetch", QR);

    DortavikQRResponseDto qr = razorPayQrClient.fetchQR(ClientEnum.GOAL, "Q1");

    Request request = sentWithAuth("GET", "/api/v1/qr/fetch");
    assertThat(request.headers).containsEntry("s", "GOAL");
    // Fetch is by QR id, sent as query parameter qr-id, not by transaction id.
    assertThat(request.query).containsExactly(Map.entry("qr-id", "Q1"));
    assertThat(qr.getQrId()).isEqualTo("Q1");
  }
}
