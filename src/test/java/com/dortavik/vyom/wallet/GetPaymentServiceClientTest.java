/*
 * Checks that the get-payment client builds each request correctly and maps each JSON reply.
 * Before every test, the client is registered with standIn's URL, the SUPPLY source and the base
 * class's PASSWORD and SECRET_KEY. Each test then sets standIn's reply for one path and calls the
 * client. Finally it inspects the request recorded for that method and path, either its query or
 * its JSON body.
 */
package com.dortavik.vyom.wallet;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.payment.client.dto.request.NeftChallanInputDto;
import com.dortavik.vyom.payment.client.dto.request.PaymentInitiateDto;
import com.dortavik.vyom.payment.client.service.GetPaymentServiceClient;
import com.vyom.athena.base.enums.RequestSourceEnum;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The get-payment client, registered by the host on the stand-in's URL. */
class GetPaymentServiceClientTest extends AbstractWalletTest {

  private static final String PAYMENTS = "/api/v1/payments";

  @Autowired
  private GetPaymentServiceClient client;

  @BeforeEach
  void register() {
    // This runs before each test, so every test starts from the same registration, whatever order
    // the tests run in.
    client.registerWebServiceUrl(standIn.url(), RequestSourceEnum.SUPPLY, PASSWORD, SECRET_KEY);
  }

  @Test
  void banksAreListedForTheUser() throws Exception {
    standIn.answer(PAYMENTS + "/banks", q("{'banksInfo':[{'bankId':4,'bankName':'HDFC'}],"
        + "'preferredBanksInfo':[{'bankId':9,'bankName':'SBI','isPreferred':true}]}"));

    var banks = client.getbanksInfo(7);

    assertThat(banks.getBanksInfo()).extracting("bankName").containsExactly("HDFC");
    assertThat(banks.getPreferredBanksInfo().get(0).getIsPreferred()).isTrue();
    // The int user id 7 goes out as the single query parameter userId with the text "7".
    assertThat(sentWithAuth("GET", PAYMENTS + "/banks").query).isEqualTo(Map.of("userId", "7"));
  }

  @Test
  void paymentIsInitiated() throws Exception {
    standIn.answer(PAYMENTS + "/client/initiate",
        q("{'transactionNo':'TNO-3','paymentCompletedFromWallet':false,'orderId':'O1'}"));

    var output = client.initiatePayment(PaymentInitiateDto.builder().clientTransactionId("C1")
        .amount(2500).loadIds(List.of(11L, 12L)).deductFromWallet(true).userId(7).build());

    assertThat(output.getTransactionNo()).isEqualTo("TNO-3");
    assertThat(output.getOrderId()).isEqualTo("O1");
    var body = json(sentWithAuth("POST", PAYMENTS + "/client/initiate").body);
    // The load ids are sent as a JSON array of numbers; the bodies are compared as JSON trees, so
    // spacing does not matter.
    assertThat(body.get("loadIds")).isEqualTo(json("[11,12]"));
    assertThat(body.get("deductFromWallet").asBoolean()).isTrue();
  }

  @Test
  void neftChallanIsMailed() throws Exception {
    standIn.answer(PAYMENTS + "/client/mailNeftChallan", "{}");

    assertThat(client.mailNeftChallan(new NeftChallanInputDto("TNO-3", "a@example.com"))).isNotNull();
    // The challan request is posted as JSON with exactly two fields: the transaction number and
    // the email.
    assertThat(json(sentWithAuth("POST", PAYMENTS + "/client/mailNeftChallan").body))
        .isEqualTo(json(q("{'transactionNo':'TNO-3','emailId':'a@example.com'}")));
  }

  @Test
  void paymentDetailIsReadByTransactionNumber() throws Exception {
    standIn.answer(PAYMENTS + "/detail", q("{'paymentTransactionId':'P7','externalStatus':'SUCCESS'}"));

    assertThat(client.paymentDetail("TNO-3").getExternalStatus()).isEqualTo("SUCCESS");
    // The transaction number goes out as the query parameter tno, and it is the only parameter.
    assertThat(sentWithAuth("GET", PAYMENTS + "/detail").query).isEqualTo(Map.of("tno", "TNO-3"));
  }
}
