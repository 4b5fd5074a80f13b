/*
 * Parses two webhook bodies with a plain ObjectMapper and checks the event type and the nested
 * invoice amount that come out.
 */
package com.dortavik.vyom.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.client.dto.common.enums.RazorPayWebhookEventType;
import com.dortavik.vyom.payment.common.dto.RazorPayWebhookDto;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

/** A Razorpay webhook body, read as the host's controller reads it (Jackson). */
class RazorPayWebhookTest extends AbstractContextTest {

  /**
   * Has no configuration, so the DTO's own annotations must map names such as amount_paid and the
   * event text invoice.paid.
   */
  private final ObjectMapper objectMapper = new ObjectMapper();

  @Test
  void readsAnInvoiceEventAsAPaymentLinkAndAnUnknownEventAsUnknown() throws Exception {
    RazorPayWebhookDto paid = objectMapper.readValue("{\"event\":\"invoice.paid\",\"payload\":{"
        + "\"invoice\":{\"entity\":{\"id\":\"inv_1\",\"status\":\"paid\",\"amount_paid\":5000,"
        + "\"short_url\":\"https://rzp.example/i/1\"}}}}", RazorPayWebhookDto.class);
    RazorPayWebhookDto other = objectMapper.readValue(
        "{\"event\":\"refund.created\",\"payload\":{}}", RazorPayWebhookDto.class);

    assertThat(paid.getRazorPayWebhookEventType()).isEqualTo(RazorPayWebhookEventType.INVOICE_PAID);
    // payload.invoice.entity lands in the payment-link response DTO, so amount_paid 5000 reads
    // back as 5000.
    assertThat(paid.getRazorPayWebhookPayload().getRazorPayWebhookInvoiceDto()
        .getRazorPayPaymentLinkResponseDto().getAmountPaid()).isEqualTo(5000);
    // An event name with no matching type becomes UNKNOWN instead of failing the parse.
    assertThat(other.getRazorPayWebhookEventType()).isEqualTo(RazorPayWebhookEventType.UNKNOWN);
  }
}
