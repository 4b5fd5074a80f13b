/*
 * Registers five payment clients on standIn before each test, then checks how each one sends its
 * call. The QR and status calls carry the client as header "s", which sentWithClientHeader checks.
 * The PhonePe and Razorpay callback calls carry the client as query parameter "s" together with a
 * signature header, and the foundation callback sends no client at all. Each test sets one answer,
 * calls the client, then reads the recorded request and the parsed response.
 */
package com.dortavik.vyom.gateway;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PaymentVerifyS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.request.PhonePeS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.request.PhonepeRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentVerifyS2SCompleteResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PhonePeCallbackResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PhonepeQrResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PhonepeStatusCheckResponseDto;
import com.dortavik.vyom.payment.client.dto.response.phoneperesponse.PhonepeStatusResponseEnum;
import com.dortavik.vyom.payment.client.service.PhonePeCallbackClient;
import com.dortavik.vyom.payment.client.service.PhonePeQrClient;
import com.dortavik.vyom.payment.client.service.PhonepeCheckPayementStatusClient;
import com.dortavik.vyom.payment.client.service.PhonepeGenerateQrClient;
import com.dortavik.vyom.payment.client.service.RazorPayCallbackClient;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** PhonePe QR, status and callback clients, and the Razorpay callback client. */
class PhonePeAndCallbackClientsTest extends AbstractGatewayTest {

  /**
   * QR answer; the same text serves both clients that create QRs.
   */
  private static final String QR = "{\"clientTransactionId\":\"T1\",\"qrId\":\"Q1\",\"amount\":900}";
  /**
   * Status answer, also returned by the PhonePe verify endpoint, where it is read as a callback
   * response.
   */
  private static final String STATUS = "{\"clientTransactionId\":\"T1\",\"pgTransactionId\":\"PG1\","
      + "\"status\":\"PAYMENT_SUCCESS\",\"amount\":900}";
  /**
   * Answer for both Razorpay callback endpoints.
   */
  private static final String COMPLETE = "{\"clientTransactionId\":\"T1\","
      + "\"internalStatus\":\"SUCCESS\",\"externalStatus\":\"captured\",\"amount\":900}";

  @Autowired
  private PhonePeQrClient phonePeQrClient;
  @Autowired
  private PhonepeGenerateQrClient generateQrClient;
  @Autowired
  private PhonepeCheckPayementStatusClient statusClient;
  @Autowired
  private PhonePeCallbackClient phonePeCallbackClient;
  @Autowired
  private RazorPayCallbackClient razorPayCallbackClient;

  @BeforeEach
  void registerClients() {
    // All five are registered each time, so every test sees every client pointed at standIn.
    register(phonePeQrClient, generateQrClient, statusClient,
        phonePeCallbackClient, razorPayCallbackClient);
  }

  /**
   * Only the id and amount are set; the tests look for amount 900 or id T1 in the body.
   */
  private static PhonepeRequestDto qrRequest() {
    PhonepeRequestDto request = new PhonepeRequestDto();
    request.setClientTransactionId("T1");
    request.setAmount(900);
    return request;
  }

  /**
   * gatewayResponse holds raw JSON text; the Razorpay test checks that it travels as a string, not
   * as a nested object.
   */
  private static PaymentVerifyS2SRequestDto razorpayCallback() {
    PaymentVerifyS2SRequestDto callback = new PaymentVerifyS2SRequestDto();
    callback.setGatewayResponse("{\"event\":\"payment.captured\"}");
    callback.setMerId("M1");
    return callback;
  }

  /** The QR and status calls send the client as header "s" and no query parameters. */
  private Request sentWithClientHeader(String method, String path) {
    Request request = sentWithAuth(method, path);
    // Every QR and status test passes SUPPLY, so the header must read SUPPLY.
    assertThat(request.headers).containsEntry("s", "SUPPLY");
    return request;
  }

  @Test
  void phonePeCreateQrPostsTheRequest() throws Exception {
    standIn.answer("/api/v1/qr/create", QR);

    PhonepeQrResponseDto qr = phonePeQrClient.createQr(ClientEnum.SUPPLY, qrRequest());

    Request request = sentWithClientHeader("POST", "/api/v1/qr/create");
    assertThat(request.query).isEmpty();
    assertThat(json(request.body).get("amount").asInt()).isEqualTo(900);
    assertThat(qr.getQrId()).isEqualTo("Q1");
  }

  @Test
  void phonePeGetPaymentStatusGetsByTransactionNo() throws Exception {
    standIn.answer("/api/v1/payment/status", STATUS);

    PhonepeStatusCheckResponseDto status = phonePeQrClient.getPaymentStatus(ClientEnum.SUPPLY, "T1");

    Request request = sentWithClientHeader("GET", "/api/v1/payment/status");
    assertThat(request.query).containsExactly(Map.entry("clientTransactionNo", "T1"));
    assertThat(status.getStatus()).isEqualTo(PhonepeStatusResponseEnum.PAYMENT_SUCCESS);
  }

  @Test
  void phonePeQrClientVerifiesACallbackWithItsXVerify() throws Exception {
    standIn.answer("/api/v1/phonepe/verify", STATUS);

    // The signature passes through as the x-verify header.
    PhonePeCallbackResponseDto result = phonePeQrClient.verifyS2SCallback("sig###1",
        new PhonePeS2SRequestDto("ZXlKaA=="), ClientEnum.SUPPLY);

    Request request = sentWithAuth("POST", "/api/v1/phonepe/verify");
    // Unlike the QR calls, the client goes as the query parameter "s" instead of a header.
    assertThat(request.headers).containsEntry("x-verify", "sig###1").doesNotContainKey("s");
    assertThat(request.query).containsExactly(Map.entry("s", "SUPPLY"));
    // The encoded payload travels under the key "response".
    assertThat(json(request.body)).isEqualTo(json("{\"response\":\"ZXlKaA==\"}"));
    // The status answer is read as a callback response, so PG1 comes back as pgTransactionId.
    assertThat(result.getPgTransactionId()).isEqualTo("PG1");
  }

  @Test
  void generateQrClientPostsTheRequest() throws Exception {
    standIn.answer("/api/v1/qr/create", QR);

    // A second client for the same QR endpoint, held to the same request shape as
    // PhonePeQrClient.createQr.
    PhonepeQrResponseDto qr = generateQrClient.createQr(ClientEnum.SUPPLY, qrRequest());

    Request request = sentWithClientHeader("POST", "/api/v1/qr/create");
    assertThat(json(request.body).get("clientTransactionId").asText()).isEqualTo("T1");
    assertThat(qr.getAmount()).isEqualTo(900);
  }

  @Test
  void checkPaymentStatusClientGetsByTransactionNo() throws Exception {
    standIn.answer("/api/v1/payment/status", STATUS);

    PhonepeStatusCheckResponseDto status = statusClient.getPaymentStatus(ClientEnum.SUPPLY, "T1");

    Request request = sentWithClientHeader("GET", "/api/v1/payment/status");
    assertThat(request.query).containsExactly(Map.entry("clientTransactionNo", "T1"));
    assertThat(status.getAmount()).isEqualTo(900);
  }

  @Test
  void phonePeCallbackClientVerifiesTheCallback() throws Exception {
    standIn.answer("/api/v1/phonepe/verify", STATUS);

    PhonePeCallbackResponseDto result = phonePeCallbackClient.verifyS2SCallback("sig###2",
        new PhonePeS2SRequestDto("ZXlKaA=="), ClientEnum.SUPPLY);

    Request request = sentWithAuth("POST", "/api/v1/phonepe/verify");
    assertThat(request.headers).containsEntry("x-verify", "sig###2");
    assertThat(request.query).containsExactly(Map.entry("s", "SUPPLY"));
    // The PAYMENT_SUCCESS text in the answer maps to the matching enum constant.
    assertThat(result.getStatus()).isEqualTo(PhonepeStatusResponseEnum.PAYMENT_SUCCESS);
  }

  @Test
  void razorpayCallbackIsForwardedWithItsSignature() throws Exception {
    standIn.answer("/api/v1/razorpay/s2sverify", COMPLETE);

    // GOAL goes as query parameter "s", and the signature as header x-razorpay-signature.
    PaymentVerifyS2SCompleteResponseDto result =
        razorPayCallbackClient.processCallBack(razorpayCallback(), "rzp-sig", ClientEnum.GOAL);

    Request request = sentWithAuth("POST", "/api/v1/razorpay/s2sverify");
    assertThat(request.headers).containsEntry("x-razorpay-signature", "rzp-sig");
    assertThat(request.query).containsExactly(Map.entry("s", "GOAL"));
    // gatewayResponse stays a string with its quotes escaped; it is not parsed into a nested
    // object.
    assertThat(json(request.body)).isEqualTo(
        json("{\"gatewayResponse\":\"{\\\"event\\\":\\\"payment.captured\\\"}\",\"merId\":\"M1\"}"));
    assertThat(result.getInternalStatus()).isEqualTo("SUCCESS");
  }

  @Test
  void foundationCallbackIsForwardedWithoutClient() throws Exception {
    standIn.answer("/api/v1/razorpay/rf/s2sverify", COMPLETE);

    // The foundation callback takes no client argument and uses the /rf/ path.
    PaymentVerifyS2SCompleteResponseDto result =
        razorPayCallbackClient.processDortavikFoundationCallBack(razorpayCallback(), "rzp-sig");

    Request request = sentWithAuth("POST", "/api/v1/razorpay/rf/s2sverify");
    assertThat(request.headers).containsEntry("x-razorpay-signature", "rzp-sig");
    // With no client, no "s" parameter is sent.
    assertThat(request.query).isEmpty();
    assertThat(result.getExternalStatus()).isEqualTo("captured");
  }
}
