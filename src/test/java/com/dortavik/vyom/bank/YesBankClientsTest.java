package com.dortavik.vyom.bank;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankBalanceRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankNotifyRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankTransferDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankValidateRequestDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankStatusResponseDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankTransferResponseDto;
import com.dortavik.vyom.payment.client.service.YesBankPaymentClient;
import com.dortavik.vyom.payment.client.service.YesBankSSLClient;
import com.dortavik.vyom.payment.client.service.YesBankTransferService;
import com.fasterxml.jackson.databind.JsonNode;
import com.vyom.standin.RemoteServiceStandIn.Request;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The bank's callbacks, its fund transfer API (reached directly) and the transfer service. */
class YesBankClientsTest extends AbstractBankTest {

  @Autowired
  private YesBankPaymentClient paymentClient;

  @Autowired
  private YesBankSSLClient sslClient;

  @Autowired
  private YesBankTransferService transferService;

  private static YesBankTransferDto transfer(String email) {
    return new YesBankTransferDto().setTransferDefaults("2", "APP", "CUST", "0099")
        .setTransactionDetails("TX-1", "1500.00", "trip 7")
        .setBeneficiaryDetails("Asha", "001122", "YESB0000001", email, "9876543210", null);
  }

  @Test
  void validateAndNotifyPostTheCallbackWithCredentials() throws Exception {
    register(paymentClient);
    standIn.answer("/api/yesbank/validate", "{\"validateResponse\":{\"decision\":\"pass\"}}");
    standIn.answer("/api/yesbank/notify", "{\"notifyResult\":{\"result\":\"ok\"}}");
    YesBankValidateRequestDto validate = new YesBankValidateRequestDto("Jaipur", 1);
    validate.setTransfer_unique_no("U-1");
    YesBankNotifyRequestDto notify = new YesBankNotifyRequestDto("CREDITED", "0099", null);

    assertThat(paymentClient.validate(validate).getValidateResponse())
        .containsEntry("decision", "pass");
    JsonNode body = json(sentWithAuth("POST", "/api/yesbank/validate").body);
    assertThat(body.get("transfer_unique_no").asText()).isEqualTo("U-1");
    assertThat(body.get("attempt_no").asInt()).isEqualTo(1);

    standIn.reset();
    standIn.answer("/api/yesbank/notify", "{\"notifyResult\":{\"result\":\"ok\"}}");
    assertThat(paymentClient.notify(notify).getNotifyResult()).containsEntry("result", "ok");
    assertThat(json(sentWithAuth("POST", "/api/yesbank/notify").body).get("status").asText())
        .isEqualTo("CREDITED");
  }

  @Test
  void bankApiCallsWrapTheRequestAndSendTheConfiguredCredentials() throws Exception {
    standIn.answer("/yesbank/getstatus", "{\"getStatusResponse\":{\"transferAmount\":\"1500.00\","
        + "\"transactionStatus\":{\"statusCode\":\"COMPLETED\",\"bankReferenceNo\":\"B-7\"}}}");

    YesBankStatusResponseDto status =
        sslClient.getStatus(new YesBankStatusRequestDto("2", "APP", "CUST", "TX-1"));

    Request request = sent("POST", "/yesbank/getstatus");
    assertThat(json(request.body).at("/getStatus/requestReferenceNo").asText()).isEqualTo("TX-1");
    assertThat(request.headers)
        .containsEntry("authorization", "Basic ZXhhbXBsZS11c2VyOmV4YW1wbGUtcGFzcw==")
        .containsEntry("x-ibm-client-id", "example-client-id")
        .containsEntry("x-ibm-client-secret", "example-client-secret");
    assertThat(status.getGetStatusResponse().getTransactionStatus().getBankReferenceNo())
        .isEqualTo("B-7");

    standIn.reset();
    standIn.answer("/yesbank/getbalance", "{\"getBalanceResponse\":{\"Version\":\"2\","
        + "\"accountBalanceAmount\":675981.88,\"lowBalanceAlert\":true}}");
    var balance = sslClient.getBalance(new YesBankBalanceRequestDto("2", "APP", "CUST", "0099"))
        .getGetBalanceResponse();
    assertThat(balance.getLowBalanceAlert()).isTrue();
    assertThat(balance.getAccountBalanceAmount().toString()).isEqualTo("675981.88");
    assertThat(json(sent("POST", "/yesbank/getbalance").body).at("/getBalance/accountNumber")
        .asText()).isEqualTo("0099");

    standIn.reset();
    standIn.answer("/yesbank/startTransfer",
        "{\"startTransferResponse\":{\"requestReferenceNo\":\"TX-1\",\"statusCode\":\"AS\"}}");
    YesBankTransferResponseDto started = sslClient.transfer(transfer(null));
    JsonNode body = json(sent("POST", "/yesbank/startTransfer").body).get("startTransfer");
    assertThat(body.get("transferCurrencyCode").asText()).isEqualTo("INR");
    assertThat(body.at("/beneficiary/beneficiaryDetail/beneficiaryContact/emailID").asText())
        .isEqualTo("dummypayments@mail.example");
    assertThat(started.getStartTransferResponse().getStatusCode()).isEqualTo("AS");

    standIn.answer("/yesbank/startTransfer", "{\"Fault\":{}}");
    assertThat(sslClient.transfer(transfer(null)).getFault()).isNotNull();
  }

  @Test
  void newBankCredentialsReachTheNextCall() throws Exception {
    standIn.answer("/yesbank/getstatus", "{\"Fault\":{}}");
    try {
      sslClient.setClientIdAndClientSecret("other-id", "other-secret");
      assertThat(sslClient.getStatus(new YesBankStatusRequestDto()).getFault()).isNotNull();
      assertThat(sent("POST", "/yesbank/getstatus").headers)
          .containsEntry("x-ibm-client-id", "other-id")
          .containsEntry("x-ibm-client-secret", "other-secret");
    } finally {
      sslClient.setClientIdAndClientSecret("example-client-id", "example-client-secret");
    }
  }

  @Test
  void transferServicePostsEachRequestToItsOwnPath() throws Exception {
    transferService.registerWebServiceUrl(standIn.url());
    standIn.answer("/api/yesbank/transfer", "{\"startTransferResponse\":{\"statusCode\":\"AS\"}}");
    standIn.answer("/api/yesbank/balance",
        "{\"getBalanceResponse\":{\"accountCurrencyCode\":\"INR\"}}");
    standIn.answer("/api/yesbank/status",
        "{\"getStatusResponse\":{\"transactionStatus\":{\"statusCode\":\"FAILED\"}}}");

    assertThat(transferService.transfer(transfer("asha@mail.example")).getStartTransferResponse()
        .getStatusCode()).isEqualTo("AS");
    assertThat(transferService.getBalance(new YesBankBalanceRequestDto("2", "APP", "CUST", "0099"))
        .getGetBalanceResponse().getAccountCurrencyCode()).isEqualTo("INR");
    assertThat(transferService.getStatus(new YesBankStatusRequestDto("2", "APP", "CUST", "TX-1"))
        .getGetStatusResponse().getTransactionStatus().getStatusCode()).isEqualTo("FAILED");

    assertThat(standIn.requests()).extracting(request -> request.method + " " + request.path)
        .containsExactly("POST /api/yesbank/transfer", "POST /api/yesbank/balance",
            "POST /api/yesbank/status");
    assertThat(json(standIn.requests().get(0).body).at(
        "/beneficiary/beneficiaryDetail/beneficiaryContact/emailID").asText())
        .isEqualTo("asha@mail.example");
    assertThat(json(standIn.requests().get(1).body).get("accountNumber").asText())
        .isEqualTo("0099");
    assertThat(json(standIn.requests().get(2).body).get("requestReferenceNo").asText())
        .isEqualTo("TX-1");
  }
}
