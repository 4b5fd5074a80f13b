package com.dortavik.vyom.cash;

import com.dortavik.vyom.AbstractContextTest;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.payment.client.dto.request.CashChallanInputDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositResponseDto;
import com.dortavik.vyom.payment.client.dto.request.ValidateCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentDetailResponseDto;
import com.dortavik.vyom.payment.client.dto.response.ValidateCashDepositResponseDto;
import com.dortavik.vyom.payment.client.service.CashDepositServiceClient;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.enums.RequestSourceEnum;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class CashDepositServiceClientTest extends AbstractContextTest {

  @Autowired
  private CashDepositServiceClient client;

  @BeforeEach
  void register() {
    client.registerWebServiceUrl(standIn.url(), RequestSourceEnum.SUPPLY, PASSWORD, SECRET_KEY);
  }

  @Test
  void validatePostsTheDepositAndReadsTheVerdict() throws Exception {
    standIn.answer("/api/cash/validate", "{\"client_Code\":\"C1\",\"clientValidateNo\":\"V1\","
        + "\"status\":\"R\",\"reject_Reason\":\"3\",\"extra\":1}");

    ValidateCashDepositResponseDto response =
        client.validate(new ValidateCashDepositRequestDto("C1", "V1", "U1", "500"));

    Request request = sentWithAuth("POST", "/api/cash/validate");
    assertThat(json(request.body)).isEqualTo(json("{\"client_Code\":\"C1\","
        + "\"clientValidateNo\":\"V1\",\"userId\":\"U1\",\"amount\":\"500\"}"));
    assertThat(response.getStatus()).isEqualTo("R");
    assertThat(response.getReject_Reason()).isEqualTo("3");
  }

  @Test
  void finalisePostsTheDeposit() throws Exception {
    standIn.answer("/api/cash/finalise",
        "{\"client_Code\":\"C1\",\"clientValidateNo\":\"V1\",\"status\":\"A\"}");
    FinaliseCashDepositRequestDto deposit = new FinaliseCashDepositRequestDto();
    deposit.setClientValidateNo("V1");
    deposit.setIBANK_Transaction_Id("IB7");

    FinaliseCashDepositResponseDto response = client.finalise(deposit);

    Request request = sentWithAuth("POST", "/api/cash/finalise");
    assertThat(json(request.body).get("clientValidateNo").asText()).isEqualTo("V1");
    assertThat(json(request.body).get("ibank_Transaction_Id").asText()).isEqualTo("IB7");
    assertThat(response.getStatus()).isEqualTo("A");
  }

  @Test
  void mailChallanPostsTheChallan() throws Exception {
    standIn.answer("/api/cash/mailchallan", "{}");

    BaseResponseDTO response =
        client.mailChallan(new CashChallanInputDto(500, "five hundred", "C1", "CH1", "a@b.in"));

    Request request = sentWithAuth("POST", "/api/cash/mailchallan");
    assertThat(json(request.body)).isEqualTo(json("{\"amount\":500,\"amountInText\":"
        + "\"five hundred\",\"clientCode\":\"C1\",\"challanCode\":\"CH1\",\"toEmailId\":\"a@b.in\"}"));
    assertThat(response).isNotNull();
  }

  @Test
  void getCashDetailAsksByTransactionNumber() throws Exception {
    standIn.answer("/api/cash/details", "{\"transactionNo\":\"T1\",\"amount\":500,"
        + "\"amountWords\":\"five hundred\",\"clientCode\":\"C1\",\"phoneNumber\":\"99\"}");

    PaymentDetailResponseDto detail = client.getCashDetail("T1");

    Request request = sentWithAuth("GET", "/api/cash/details");
    assertThat(request.query).containsExactly(Map.entry("tno", "T1"));
    assertThat(detail.getAmount()).isEqualTo(500);
    assertThat(detail.getClientCode()).isEqualTo("C1");
  }
}
