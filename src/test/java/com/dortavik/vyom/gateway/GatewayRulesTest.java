package com.dortavik.vyom.gateway;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PhonepeRequestDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.PaymentLinkClient;
import com.dortavik.vyom.payment.client.service.PhonePeQrClient;
import com.dortavik.vyom.payment.client.service.RefundClient;
import com.vyom.athena.base.enums.RequestSourceEnum;
import com.vyom.athena.base.exception.TransportException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** What every payment service client rests on: its answers that fail, and its own headers. */
class GatewayRulesTest extends AbstractGatewayTest {

  @Autowired
  private PaymentLinkClient paymentLinkClient;
  @Autowired
  private RefundClient refundClient;
  @Autowired
  private PhonePeQrClient phonePeQrClient;

  @Test
  void aFailingAnswerBecomesATransportException() {
    register(paymentLinkClient);
    standIn.answer("/api/v1/paymentlink/status", 500, "{\"error\":\"link store down\"}");

    assertThatThrownBy(() -> paymentLinkClient.checkStatus(ClientEnum.ZOOM, "L1", "zoom-pass"))
        .isInstanceOf(TransportException.class).hasMessageContaining("link store down");
  }

  @Test
  void aServerThatCannotBeReachedBecomesATransportException() {
    phonePeQrClient.registerWebServiceUrl("http://127.0.0.1:1", RequestSourceEnum.SUPPLY, PASSWORD,
        SECRET_KEY);

    assertThatThrownBy(() -> phonePeQrClient.createQr(ClientEnum.SUPPLY, new PhonepeRequestDto()))
        .isInstanceOf(TransportException.class);
  }

  @Test
  void aKeyThatCannotEncryptTheHeadersFailsBeforeAnythingIsSent() {
    // Base64 of 10 bytes: no AES key.
    refundClient.registerWebServiceUrl(standIn.url(), RequestSourceEnum.SUPPLY, PASSWORD,
        "MDEyMzQ1Njc4OQ==");

    assertThatThrownBy(() -> refundClient.refreshStatusFromSource(ClientEnum.PRIME, "R1", "pass"))
        .isInstanceOf(ServiceException.class)
        .satisfies(e -> assertThat(((ServiceException) e).getErrorCode()).isEqualTo(500));
    assertThat(standIn.requests()).isEmpty();
  }
}
