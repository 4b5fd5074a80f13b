/*
 * Checks that the refund client posts bulk creates and bulk status queries as JSON bodies, posts a
 * refresh with the id only in the query, and maps the answers into refund DTOs. Each test primes
 * standIn with REFUND or a variant, calls the client with a ClientEnum, and lets the inherited
 * sent check method, path, caller header and password before comparing bodies and statuses.
 */
package com.dortavik.vyom.clients;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.client.service.refund.DortavikRefundClient;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.refund.RefundBulkCreateRequestDto;
import com.dortavik.vyom.payment.client.dto.request.refund.RefundBulkStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.request.refund.RefundCreateRequestDto;
import com.dortavik.vyom.payment.client.dto.response.refund.RefundBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.refund.RefundCreateResponseDto;
import com.vyom.athena.base.enums.PaymentStatusEnum;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class DortavikRefundClientTest extends AbstractClientTest {

  /**
   * A refund as the service answers it; the request form is the same object without its status.
   */
  private static final String REFUND = "{\"clientTransactionId\":\"R1\","
      + "\"paymentClientTransactionId\":\"P1\",\"amount\":300,\"status\":\"INITIATED\"}";

  @Autowired
  private DortavikRefundClient refundClient;

  @BeforeEach
  void register() {
    refundClient.registerWebServiceUrl(standIn.url(), "tests", PASSWORD);
  }

  @Test
  void createRefundsBulkPostsEveryRefund() throws Exception {
    standIn.answer("/api/v1/refund/create/bulk", "{\"refunds\":[" + REFUND + "]}");

    // The constructor arguments fill clientTransactionId, paymentClientTransactionId and amount,
    // as the body comparison below shows.
    RefundBulkResponseDto response = refundClient.createRefundsBulk(new RefundBulkCreateRequestDto(
        List.of(new RefundCreateRequestDto("R1", "P1", 300))), ClientEnum.SUPPLY);

    Request request = sent("POST", "/api/v1/refund/create/bulk", "SUPPLY");
    // Removing the status segment from REFUND leaves exactly the expected request element, so a
    // create request carries those three fields and no status.
    assertThat(json(request.body)).isEqualTo(json("{\"refunds\":[" + REFUND.replace(
        ",\"status\":\"INITIATED\"", "") + "]}"));
    // singleElement fails if the answer is mapped to zero or to more than one refund.
    assertThat(response.getRefunds()).singleElement()
        .satisfies(refund -> assertThat(refund.getStatus()).isEqualTo(PaymentStatusEnum.INITIATED));
  }

  @Test
  void fetchRefundStatusBulkPostsTheIds() throws Exception {
    // SUCCESS replaces INITIATED so the status read back proves the answer was mapped, not reused
    // from another test.
    standIn.answer("/api/v1/refund/status/bulk",
        "{\"refunds\":[" + REFUND.replace("INITIATED", "SUCCESS") + "]}");

    RefundBulkResponseDto response = refundClient.fetchRefundStatusBulk(
        new RefundBulkStatusRequestDto(List.of("R1")), ClientEnum.SUPPLY);

    Request request = sent("POST", "/api/v1/refund/status/bulk", "SUPPLY");
    assertThat(json(request.body)).isEqualTo(json("{\"clientTransactionIds\":[\"R1\"]}"));
    assertThat(response.getRefunds().get(0).getStatus()).isEqualTo(PaymentStatusEnum.SUCCESS);
  }

  @Test
  void refreshStatusFromSourcePostsNoBody() throws Exception {
    standIn.answer("/api/v1/refund/status/refresh", REFUND);

    // Unlike the bulk calls, refresh returns one refund rather than a list.
    RefundCreateResponseDto refund = refundClient.refreshStatusFromSource("R1", ClientEnum.PRIME);

    Request request = sent("POST", "/api/v1/refund/status/refresh", "PRIME");
    assertThat(request.query).containsExactly(Map.entry("Client-Transaction-Id", "R1"));
    assertThat(request.body).isEmpty();
    assertThat(refund.getPaymentClientTransactionId()).isEqualTo("P1");
  }
}
