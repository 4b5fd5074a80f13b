package com.dortavik.vyom.bank;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.AmountTransferDto;
import com.dortavik.vyom.payment.client.dto.request.ClientDetailDto;
import com.dortavik.vyom.payment.client.dto.request.release.PaymentBulkReleaseRequest;
import com.dortavik.vyom.payment.client.dto.request.release.PaymentReleaseRequest;
import com.dortavik.vyom.payment.client.dto.response.PaymentStatusResponse;
import com.dortavik.vyom.payment.client.dto.response.release.PaymentBulkReleaseResponse;
import com.dortavik.vyom.payment.client.dto.response.release.PaymentReleaseResponse;
import com.dortavik.vyom.payment.client.service.PaymentsClient;
import com.fasterxml.jackson.databind.JsonNode;
import com.vyom.athena.base.enums.PaymentMode;
import com.vyom.athena.base.enums.PaymentStatusEnum;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class PaymentsClientTest extends AbstractBankTest {

  @Autowired
  private PaymentsClient client;

  @BeforeEach
  void registerClient() {
    register(client);
  }

  private static PaymentReleaseRequest release(String reference) {
    return new PaymentReleaseRequest(ClientDetailDto.newInstance(ClientEnum.SUPPLY, "client-pw"),
        "ops", new AmountTransferDto("PAY-9", 1500, reference), null);
  }

  @Test
  void payToUserPostsTheReleaseAndReadsItsStatus() throws Exception {
    standIn.answer("/api/v1/payment/transfer",
        "{\"clientTransactionRefNo\":\"TX-1\",\"status\":\"PENDING\"}");

    PaymentReleaseResponse response = client.payToUser(release("TX-1"));

    JsonNode body = json(sentWithAuth("POST", "/api/v1/payment/transfer").body);
    assertThat(body.at("/clientDetail/clientId").asText()).isEqualTo("SUPPLY");
    assertThat(body.at("/clientDetail/password").asText()).isEqualTo("client-pw");
    assertThat(body.get("createdBy").asText()).isEqualTo("ops");
    assertThat(body.at("/amountTransferDto/userPaymentId").asText()).isEqualTo("PAY-9");
    assertThat(body.at("/amountTransferDto/amount").asInt()).isEqualTo(1500);
    assertThat(body.at("/amountTransferDto/preferredPaymentMode").asText()).isEqualTo("ANY");
    assertThat(response.getClientTransactionRefNo()).isEqualTo("TX-1");
    assertThat(response.getStatus()).isEqualTo(PaymentStatusEnum.PENDING);
  }

  @Test
  void updatePaymentStatusSendsTheReferencesAsAList() throws Exception {
    standIn.answer("/api/v1/payment/status", "{\"paymentStatusInfos\":[{\"clientTransactionId\":"
        + "\"TX-1\",\"status\":\"SUCCESS\",\"paymentMode\":\"IMPS\",\"bank\":\"YESBANK\"}]}");

    PaymentStatusResponse response = client.updatePaymentStatus(
        ClientDetailDto.newInstance(ClientEnum.SUPPLY, "client-pw"),
        new LinkedHashSet<>(List.of("TX-1", "TX-2")));

    JsonNode body = json(sentWithAuth("POST", "/api/v1/payment/status").body);
    assertThat(body.at("/clientDetail/clientEnumId").asText()).isEqualTo("SUPPLY");
    assertThat(body.get("clientTransactionIds")).hasSize(2);
    assertThat(body.at("/clientTransactionIds/0").asText()).isEqualTo("TX-1");
    assertThat(response.getPaymentStatusInfos()).singleElement().satisfies(info -> {
      assertThat(info.getClientTransactionId()).isEqualTo("TX-1");
      assertThat(info.getStatus()).isEqualTo(PaymentStatusEnum.SUCCESS);
      assertThat(info.getPaymentMode()).isEqualTo(PaymentMode.IMPS);
      assertThat(info.getBank().getIfscPrefixCode()).isEqualTo("YESB0");
    });
  }

  @Test
  void payToMultipleUsersPostsTheBatch() throws Exception {
    standIn.answer("/api/v1/payment/transfer/bulk", "{\"paymentRefToPaymentReleaseResponseMap\":"
        + "{\"TX-1\":{\"clientTransactionRefNo\":\"TX-1\",\"status\":\"INITIATED\"}},"
        + "\"duplicateTransactionList\":[\"TX-2\"]}");

    PaymentBulkReleaseResponse response = client.payToMultipleUsers(
        new PaymentBulkReleaseRequest(List.of(release("TX-1"), release("TX-2"))));

    JsonNode body = json(sentWithAuth("POST", "/api/v1/payment/transfer/bulk").body);
    assertThat(body.get("paymentReleaseRequests")).hasSize(2);
    assertThat(response.getPaymentRefToPaymentReleaseResponseMap().get("TX-1").getStatus())
        .isEqualTo(PaymentStatusEnum.INITIATED);
    assertThat(response.getDuplicateTransactionList()).containsExactly("TX-2");
  }

  @Test
  void aBatchOverFiftyIsRefusedBeforeAnyCall() {
    PaymentBulkReleaseRequest batch =
        new PaymentBulkReleaseRequest(Collections.nCopies(51, release("TX-1")));

    assertThatThrownBy(() -> client.payToMultipleUsers(batch))
        .isInstanceOf(IllegalArgumentException.class).hasMessageContaining("50");
    assertThat(standIn.requests()).isEmpty();
  }
}
