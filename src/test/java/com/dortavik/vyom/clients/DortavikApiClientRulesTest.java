package com.dortavik.vyom.clients;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dortavik.vyom.client.service.paymentlink.DortavikPaymentLinkClient;
import com.dortavik.vyom.client.service.qr.DortavikQrClient;
import com.dortavik.vyom.client.service.refund.DortavikRefundClient;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.qr.QRBulkStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.request.refund.RefundBulkStatusRequestDto;
import com.vyom.athena.base.exception.TransportException;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** What the three clients share through AbstractDortavikApiClient and the transport. */
class DortavikApiClientRulesTest extends AbstractClientTest {

  @Autowired
  private DortavikQrClient qrClient;

  @Autowired
  private DortavikPaymentLinkClient paymentLinkClient;

  @Autowired
  private DortavikRefundClient refundClient;

  @BeforeEach
  void register() {
    qrClient.registerWebServiceUrl(standIn.url(), "tests", PASSWORD);
    paymentLinkClient.registerWebServiceUrl(standIn.url(), "tests", PASSWORD);
    refundClient.registerWebServiceUrl(standIn.url(), "tests", PASSWORD);
  }

  @Test
  void failingAnswersBecomeTransportExceptions() {
    standIn.answer("/api/v1/qr/status", 500, "{\"message\":\"down\"}");
    standIn.answer("/api/v1/refund/status/bulk", 400, "{\"message\":\"bad ids\"}");

    assertThatThrownBy(() -> qrClient.fetchStatus("T1", ClientEnum.ZOOM))
        .isInstanceOf(TransportException.class).hasMessageContaining("500");
    assertThatThrownBy(() -> paymentLinkClient.checkStatus(ClientEnum.ZOOM, "L1"))
        .isInstanceOf(TransportException.class).hasMessageContaining("404");
    assertThatThrownBy(() -> refundClient.fetchRefundStatusBulk(
        new RefundBulkStatusRequestDto(List.of("R1")), ClientEnum.ZOOM))
        .isInstanceOf(TransportException.class).hasMessageContaining("bad ids");
  }

  @Test
  void aMissingClientSendsNothing() {
    assertThatThrownBy(() -> qrClient.fetchStatusBulk(new QRBulkStatusRequestDto(List.of("T1")), null))
        .isInstanceOf(NullPointerException.class);
    assertThatThrownBy(() -> refundClient.refreshStatusFromSource("R1", null))
        .isInstanceOf(NullPointerException.class);
    assertThat(standIn.requests()).isEmpty();
  }

  @Test
  void registeringAgainMovesTheClientAndItsPassword() throws Exception {
    standIn.answer("/elsewhere/api/v1/qr/status", "{\"clientTransactionId\":\"T1\"}");
    qrClient.registerWebServiceUrl(standIn.url() + "/elsewhere", "tests", "rotated");

    qrClient.fetchStatus("T1", ClientEnum.ZOOM);

    assertThat(standIn.lastRequest().path).isEqualTo("/elsewhere/api/v1/qr/status");
    assertThat(standIn.lastRequest().headers).containsEntry("pass", "rotated");
  }
}
