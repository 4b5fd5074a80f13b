/*
 * Checks that the QR and refund clients refuse a null ClientEnum with a NullPointerException
 * before anything is sent. Both clients are registered on standIn with the same caller name and
 * PASSWORD, and the final check confirms standIn saw no request at all.
 */
package com.dortavik.vyom.clients;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dortavik.vyom.client.service.qr.DortavikQrClient;
import com.dortavik.vyom.client.service.refund.DortavikRefundClient;
import com.dortavik.vyom.payment.client.dto.request.qr.QRBulkStatusRequestDto;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** What the clients share through AbstractDortavikApiClient: a client names its caller. */
class DortavikApiClientRulesTest extends AbstractClientTest {

  @Autowired
  private DortavikQrClient qrClient;

  @Autowired
  private DortavikRefundClient refundClient;

  @BeforeEach
  void register() {
    // The three-argument registration takes the base URL, a caller name and a password.
    qrClient.registerWebServiceUrl(standIn.url(), "tests", PASSWORD);
    refundClient.registerWebServiceUrl(standIn.url(), "tests", PASSWORD);
  }

  @Test
  void aMissingClientSendsNothing() {
    assertThatThrownBy(() -> qrClient.fetchStatusBulk(new QRBulkStatusRequestDto(List.of("T1")), null))
        .isInstanceOf(NullPointerException.class);
    assertThatThrownBy(() -> refundClient.refreshStatusFromSource("R1", null))
        .isInstanceOf(NullPointerException.class);
    // An empty request list shows both failures happened before a request was built and sent, not
    // after standIn answered.
    assertThat(standIn.requests()).isEmpty();
  }
}
