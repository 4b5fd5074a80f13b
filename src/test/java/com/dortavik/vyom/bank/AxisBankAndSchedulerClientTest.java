package com.dortavik.vyom.bank;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.payment.client.dto.request.AxisBankPaymentStatusRequest;
import com.dortavik.vyom.payment.client.dto.request.AxisBankPaymentStatusRequest.AxisBankReverseFeed;
import com.dortavik.vyom.payment.client.service.AxisBankClient;
import com.dortavik.vyom.payment.client.service.SchedulerControllerClient;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class AxisBankAndSchedulerClientTest extends AbstractBankTest {

  @Autowired
  private AxisBankClient axisBankClient;

  @Autowired
  private SchedulerControllerClient schedulerClient;

  @Test
  void reverseFeedPostsTheBankEntriesUnderTheBankNames() throws Exception {
    register(axisBankClient);
    standIn.answer("/api/v1/payment/axisbank/reversefeed", "{}");
    AxisBankReverseFeed feed = new AxisBankReverseFeed();
    feed.setCustomerUniqueRefNum("TX-1");
    feed.setStatusCode("PAID");
    feed.setTransactionUtrNum("UTR-9");
    AxisBankPaymentStatusRequest request = new AxisBankPaymentStatusRequest();
    request.setAxisBankReverseFeeds(List.of(feed));

    assertThat(axisBankClient.updateStatusViaReverseFeed(request)).isNotNull();

    // The JSON pointer /ReverseFeed_V2/0 picks the first entry of the feed array, so the list set
    // above must be serialized under that name.
    JsonNode entry = json(sentWithAuth("POST", "/api/v1/payment/axisbank/reversefeed").body)
        .at("/ReverseFeed_V2/0");
    // The setter names differ from these keys, so the assertions pin the mapping; for example,
    // customerUniqueRefNum travels as CUSTOMER_UNIQUE_NO.
    assertThat(entry.get("CUSTOMER_UNIQUE_NO").asText()).isEqualTo("TX-1");
    assertThat(entry.get("STATUS_CODE").asText()).isEqualTo("PAID");
    assertThat(entry.get("TRANSACTION_UTR_NO").asText()).isEqualTo("UTR-9");
  }

  @Test
  void schedulerJobsAreTriggeredByGets() throws Exception {
    register(schedulerClient);
    standIn.answer("/api/schedule/reload/payments", "{}");
    standIn.answer("/api/schedule/reload/wallet/payments", "{}");
    standIn.answer("/api/schedule/update/wallet/neft/status", "{}");

    schedulerClient.reloadPayments();
    schedulerClient.reloadWalletPayments();
    schedulerClient.updateWalletNeftPayments();

    // containsExactly also fixes the order, so each call must send one request, in the order the
    // calls were made.
    assertThat(standIn.requests()).extracting(request -> request.method + " " + request.path)
        .containsExactly("GET /api/schedule/reload/payments",
            "GET /api/schedule/reload/wallet/payments", "GET /api/schedule/update/wallet/neft/status");
    // These requests carry no query parameters, yet each still sends the source and authorization
    // headers.
    assertThat(standIn.requests()).allSatisfy(request -> {
      assertThat(request.query).isEmpty();
      assertThat(request.headers).containsEntry("source", "SUPPLY").containsKey("authorization");
    });
  }
}
