package com.dortavik.vyom.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.client.dto.common.enums.RazorPayWebhookEventType;
import com.dortavik.vyom.payment.common.dto.RazorPayWebhookDto;
import com.dortavik.vyom.payment.common.dto.RpWebhookPaymentEntity;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

/** A Razorpay webhook body, read as the host's controller reads it (Jackson). */
class RazorPayWebhookTest extends AbstractContextTest {

  private final ObjectMapper objectMapper = new ObjectMapper();

  @Test
  void readsAPaymentEventWithItsPaymentAndOrder() throws Exception {
    RazorPayWebhookDto webhook = objectMapper.readValue("{\"entity\":\"event\","
        + "\"event\":\"payment.captured\",\"contains\":[\"payment\",\"order\"],\"payload\":{"
        + "\"payment\":{\"entity\":{\"id\":\"pay_1\",\"amount\":150000,\"status\":\"captured\","
        + "\"order_id\":\"order_1\",\"method\":\"upi\",\"acquirer_data\":{\"rrn\":\"1\"}}},"
        + "\"order\":{\"entity\":{\"id\":\"order_1\",\"entity\":\"order\",\"amount\":150000}}},"
        + "\"created_at\":1700000000}", RazorPayWebhookDto.class);

    assertThat(webhook.getRazorPayWebhookEventType())
        .isEqualTo(RazorPayWebhookEventType.PAYMENT_CAPTURED);
    assertThat(webhook.getItemsPresent()).containsExactly("payment", "order");
    RpWebhookPaymentEntity payment =
        webhook.getRazorPayWebhookPayload().getRazorPayWebhookPaymentDto().getRpWebhookPaymentEntity();
    assertThat(payment.getId()).isEqualTo("pay_1");
    assertThat(payment.getOrderId()).isEqualTo("order_1");
    assertThat(payment.getAmount()).isEqualTo(150000L);
    assertThat(webhook.getRazorPayWebhookPayload().getRazorPayWebhookOrderDto()
        .getRpWebhookOrderEntity().getAmount()).isEqualTo(150000L);
    assertThat(webhook.getRazorPayWebhookPayload().getRazorPayWebhookInvoiceDto()).isNull();
  }

  @Test
  void readsAnInvoiceEventAsAPaymentLinkAndAnUnknownEventAsUnknown() throws Exception {
    RazorPayWebhookDto paid = objectMapper.readValue("{\"event\":\"invoice.paid\",\"payload\":{"
        + "\"invoice\":{\"entity\":{\"id\":\"inv_1\",\"status\":\"paid\",\"amount_paid\":5000,"
        + "\"short_url\":\"https://rzp.example/i/1\"}}}}", RazorPayWebhookDto.class);
    RazorPayWebhookDto other = objectMapper.readValue(
        "{\"event\":\"refund.created\",\"payload\":{}}", RazorPayWebhookDto.class);

    assertThat(paid.getRazorPayWebhookEventType()).isEqualTo(RazorPayWebhookEventType.INVOICE_PAID);
    assertThat(paid.getRazorPayWebhookPayload().getRazorPayWebhookInvoiceDto()
        .getRazorPayPaymentLinkResponseDto().getAmountPaid()).isEqualTo(5000);
    assertThat(other.getRazorPayWebhookEventType()).isEqualTo(RazorPayWebhookEventType.UNKNOWN);
  }
}
