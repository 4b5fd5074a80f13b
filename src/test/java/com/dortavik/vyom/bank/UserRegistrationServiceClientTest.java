package com.dortavik.vyom.bank;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.BankAccountRegistrationDto;
import com.dortavik.vyom.payment.client.dto.request.ClientDetailDto;
import com.dortavik.vyom.payment.client.dto.request.RegisteredUserDto;
import com.dortavik.vyom.payment.client.dto.request.UserBankAccountBatchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.UserRegistrationDto;
import com.dortavik.vyom.payment.client.dto.response.BankAccountBatchResponseDto;
import com.dortavik.vyom.payment.client.dto.response.BankAccountDto;
import com.dortavik.vyom.payment.client.dto.response.UserBankAccountDto;
import com.dortavik.vyom.payment.client.dto.response.UserPaymentGatewayIdDto;
import com.dortavik.vyom.payment.client.service.UserRegistrationServiceClient;
import com.fasterxml.jackson.databind.JsonNode;
import com.vyom.athena.base.common.KYCStatus;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class UserRegistrationServiceClientTest extends AbstractBankTest {

  private static final String ACCOUNT = "{\"accountNumber\":\"001122\",\"ifscCode\":\"YESB0000001\","
      + "\"paymentId\":\"PAY-9\",\"beneficiaryName\":\"Asha\",\"bankAccountVerified\":\"VERIFIED\"}";

  @Autowired
  private UserRegistrationServiceClient client;

  @BeforeEach
  void registerClient() {
    register(client);
  }

  private static ClientDetailDto clientDetail() {
    return ClientDetailDto.newInstance(ClientEnum.SUPPLY, "client-pw");
  }

  @Test
  void registerUserPostsTheUserAndItsAccount() throws Exception {
    standIn.answer("/api/v1/client/user/register",
        "{\"userPaymentGatewayId\":\"PAY-9\",\"userBankAccountVerified\":\"PENDING\"}");
    UserRegistrationDto user = new UserRegistrationDto(clientDetail(), "ops", true, false);
    user.setBeneficiaryAccountNumber("001122");
    user.setBeneficiaryIfscCode("YESB0000001");
    user.setPhoneNumber(9876543210L);

    UserPaymentGatewayIdDto response = client.registerUser(user);

    JsonNode body = json(sentWithAuth("POST", "/api/v1/client/user/register").body);
    assertThat(body.at("/clientDetail/clientId").asText()).isEqualTo("SUPPLY");
    assertThat(body.get("accountVerificationRequired").asBoolean()).isTrue();
    assertThat(body.get("beneficiaryAccountNumber").asText()).isEqualTo("001122");
    assertThat(body.get("phoneNumber").asLong()).isEqualTo(9876543210L);
    assertThat(response.getUserPaymentGatewayId()).isEqualTo("PAY-9");
    assertThat(response.getUserBankAccountVerified()).isEqualTo(KYCStatus.PENDING);
  }

  @Test
  void registerBankAccountPostsTheAccount() throws Exception {
    standIn.answer("/api/v1/client/bank-account/register", "{\"userPaymentGatewayId\":\"PAY-10\"}");
    BankAccountRegistrationDto account = new BankAccountRegistrationDto(clientDetail(), "ops");
    account.setBeneficiaryName("Asha");

    UserPaymentGatewayIdDto response = client.registerBankAccount(account);

    JsonNode body = json(sentWithAuth("POST", "/api/v1/client/bank-account/register").body);
    assertThat(body.get("createdBy").asText()).isEqualTo("ops");
    assertThat(body.get("beneficiaryName").asText()).isEqualTo("Asha");
    assertThat(response.getUserPaymentGatewayId()).isEqualTo("PAY-10");
  }

  @Test
  void paymentIdDetailsSearchesAccountsInOneBatch() throws Exception {
    standIn.answer("/api/v1/client/payment-id/details", "{\"userBankAccountDtos\":[" + ACCOUNT + "]}");

    BankAccountBatchResponseDto response =
        client.getPaymenIdDetails(new UserBankAccountBatchRequestDto(List.of("PAY-9", "PAY-10")));

    JsonNode body = json(sentWithAuth("POST", "/api/v1/client/payment-id/details").body);
    assertThat(body.get("paymentIds")).hasSize(2);
    assertThat(response.getUserBankAccountDtos()).singleElement()
        .satisfies(account -> assertThat(account.getBankAccountVerified())
            .isEqualTo(KYCStatus.VERIFIED));
  }

  @Test
  void paymentIdDetailGetsOneAccount() throws Exception {
    standIn.answer("/api/v1/client/payment-id/detail", ACCOUNT);

    BankAccountDto account = client.getPaymenIdDetail("PAY-9");

    assertThat(sentWithAuth("GET", "/api/v1/client/payment-id/detail").query)
        .containsExactlyEntriesOf(Map.of("paymentId", "PAY-9"));
    assertThat(account.getAccountNumber()).isEqualTo("001122");
  }

  @Test
  void detailsGetsTheUsersAccount() throws Exception {
    standIn.answer("/api/v1/client/user/details", "{\"userId\":42,\"paymentId\":\"PAY-9\"}");

    UserBankAccountDto details = client.getDetails(42);

    assertThat(sentWithAuth("GET", "/api/v1/client/user/details").query)
        .containsEntry("userId", "42");
    assertThat(details.getUserId()).isEqualTo(42);
    assertThat(details.getPaymentId()).isEqualTo("PAY-9");
  }

  @Test
  void accountLookupsSendTheAccountAndTheIfscUnderTheirNames() throws Exception {
    standIn.answer("/api/v1/client/user-from-account", "{\"userId\":42}");

    assertThat(client.getUserFromAccountDetails("001122", "YESB0000001").getUserId())
        .isEqualTo(42);
    Request request = sentWithAuth("GET", "/api/v1/client/user-from-account");
    assertThat(request.query).containsEntry("beneficiaryIfsc", "YESB0000001")
        .containsEntry("beneficiaryAccount", "001122");

    standIn.reset();
    standIn.answer("/api/v1/client/beneficiary-from-account", ACCOUNT);
    assertThat(client.getBeneficiaryFromAccountDetails("001122", "YESB0000001").getPaymentId())
        .isEqualTo("PAY-9");
    assertThat(sentWithAuth("GET", "/api/v1/client/beneficiary-from-account").query)
        .containsEntry("beneficiaryIfsc", "YESB0000001");
  }

  @Test
  void deleteUserPostsTheRegisteredUser() throws Exception {
    standIn.answer("/api/v1/client/user/delete", "{}");

    assertThat(client.deleteUser(new RegisteredUserDto(clientDetail(), "U-42"))).isNotNull();

    assertThat(json(sentWithAuth("POST", "/api/v1/client/user/delete").body).get("userId").asText())
        .isEqualTo("U-42");
  }
}
