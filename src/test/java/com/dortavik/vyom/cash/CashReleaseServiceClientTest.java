package com.dortavik.vyom.cash;

import com.dortavik.vyom.AbstractContextTest;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.CancelCashForUserDto;
import com.dortavik.vyom.payment.client.dto.request.CashMode;
import com.dortavik.vyom.payment.client.dto.request.CashTransferDto;
import com.dortavik.vyom.payment.client.dto.request.CashVendor;
import com.dortavik.vyom.payment.client.dto.request.ClientDetailDto;
import com.dortavik.vyom.payment.client.dto.request.ConfirmTransactionRequestDto;
import com.dortavik.vyom.payment.client.dto.request.PayCashToUserDto;
import com.dortavik.vyom.payment.client.dto.response.AllDueTransactionsDetailsResponse;
import com.dortavik.vyom.payment.client.dto.response.ConfirmTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.response.CustomerDueTransactionsDetailsResponseDto;
import com.dortavik.vyom.payment.client.service.CashReleaseServiceClient;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.util.Map;

import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class CashReleaseServiceClientTest extends AbstractContextTest {

  private static final String DUE = "{\"customerName\":\"Ravi\",\"aadharCardNo\":1234,"
      + "\"finoBoothCode\":\"B1\",\"customerTransactionDetailDto\":"
      + "{\"transactionRefNo\":\"T1\",\"amount\":700,\"transactionStatusCode\":2}}";

  @Autowired
  private CashReleaseServiceClient client;

  @BeforeEach
  void register() {
    client.registerWebServiceUrl(standIn.url());
  }

  @Test
  void payCashToUserPostsTheTransfer() throws Exception {
    standIn.answer("/api/fino/payment/release", "{}");
    CashTransferDto transfer = new CashTransferDto(1234L, 700, "T1", CashVendor.FINO,
        CashMode.HOME_DELIVERY, "Ravi", "99", "B1", 5);

    BaseResponseDTO response = client.payCashToUser(new PayCashToUserDto(
        ClientDetailDto.newInstance(ClientEnum.SUPPLY, "pw"), "ops", transfer));

    Request request = sent("POST", "/api/fino/payment/release");
    assertThat(json(request.body)).isEqualTo(json("{\"clientDetail\":{\"clientId\":\"SUPPLY\","
        + "\"clientEnumId\":\"SUPPLY\",\"password\":\"pw\"},\"createdBy\":\"ops\","
        + "\"cashTransferDto\":{\"aadhaarCardNo\":1234,\"amount\":700,\"clientTransactionRefNo\":"
        + "\"T1\",\"cashVendor\":\"FINO\",\"cashMode\":\"HOME_DELIVERY\",\"supplierName\":\"Ravi\","
        + "\"supplierPhoneNumber\":\"99\",\"finoBoothCode\":\"B1\",\"userId\":5}}"));
    assertThat(response).isNotNull();
  }

  @Test
  void aCashTransferIsValidatedWithItsRequest() {
    Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
    CashTransferDto transfer = new CashTransferDto(1234L, 0, "T1", CashVendor.FINO,
        CashMode.HOME_DELIVERY, "Ravi", "99", "B1", 5);

    assertThat(validator.validate(new PayCashToUserDto(
        ClientDetailDto.newInstance(ClientEnum.SUPPLY, "pw"), "ops", transfer)))
        .extracting(violation -> violation.getPropertyPath().toString())
        .containsExactly("cashTransferDto.amount");
  }

  @Test
  void cancelCashForUserPostsToTheBaseAddress() throws Exception {
    standIn.answer("/api/fino/payment", "{}");

    client.cancelCashForUser(new CancelCashForUserDto(
        ClientDetailDto.newInstance(ClientEnum.SUPPLY, "pw"), "ops", "T1"));

    Request request = sent("POST", "/api/fino/payment");
    assertThat(json(request.body).get("clientTransactionRefNo").asText()).isEqualTo("T1");
    assertThat(json(request.body).get("createdBy").asText()).isEqualTo("ops");
  }

  @Test
  void confirmPostsTheTransaction() throws Exception {
    standIn.answer("/api/fino/payment/confirm", "{\"ignored\":true}");

    ConfirmTransactionResponseDto response = client.confirm(ConfirmTransactionRequestDto.builder()
        .amount(700).transactionRefNo("T1").boothCode("B1").aadharCardNo(1234L).build());

    Request request = sent("POST", "/api/fino/payment/confirm");
    assertThat(json(request.body)).isEqualTo(json("{\"amount\":700,\"transactionRefNo\":\"T1\","
        + "\"boothCode\":\"B1\",\"aadharCardNo\":1234}"));
    assertThat(response).isNotNull();
  }

  @Test
  void getDueTransactionsForCustomerAsksByAadhaarAndBooth() throws Exception {
    standIn.answer("/api/fino/payment/due", DUE);

    CustomerDueTransactionsDetailsResponseDto due =
        client.getDueTransactionsForCustomer(1234L, "B1");

    Request request = sent("GET", "/api/fino/payment/due");
    assertThat(request.query)
        .isEqualTo(Map.of("aadhaarCardNo", "1234", "finoBoothCode", "B1"));
    assertThat(due.getCustomerName()).isEqualTo("Ravi");
    assertThat(due.getCustomerTransactionDetailDto().getAmount()).isEqualTo(700);
  }

  @Test
  void getAllDueTransactionsDetailsAsksForTheTimeRange() throws Exception {
    standIn.answer("/api/fino/payment/dueAll",
        "{\"customerDueTransactionsDetailsResponseDtoList\":[" + DUE + "]}");

    AllDueTransactionsDetailsResponse all = client.getAllDueTransactionsDetails(100L, 200L);

    Request request = sent("GET", "/api/fino/payment/dueAll");
    assertThat(request.query).isEqualTo(Map.of("startTime", "100", "endTime", "200"));
    assertThat(all.getCustomerDueTransactionsDetailsResponseDtoList()).singleElement()
        .satisfies(due -> assertThat(due.getFinoBoothCode()).isEqualTo("B1"));
  }

  @Test
  void cashCodesMapBackToTheirConstants() {
    assertThat(CashMode.getValue(2)).isEqualTo(CashMode.HOME_DELIVERY);
    assertThat(CashVendor.getValue(1)).isEqualTo(CashVendor.FINO);
    assertThat(CashMode.getValue(3)).isNull();
  }
}
