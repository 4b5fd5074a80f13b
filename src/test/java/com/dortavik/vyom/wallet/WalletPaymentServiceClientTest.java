package com.dortavik.vyom.wallet;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.payment.client.dto.common.enums.GetPaymentMode;
import com.dortavik.vyom.payment.client.dto.request.AddToWalletDto;
import com.dortavik.vyom.payment.client.dto.request.PaymentCompletePgDto;
import com.dortavik.vyom.payment.client.dto.request.WalletPaymentInitiateDto;
import com.dortavik.vyom.payment.client.dto.request.WalletRefundDto;
import com.dortavik.vyom.payment.client.service.WalletPaymentServiceClient;
import com.vyom.athena.base.enums.RequestSourceEnum;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The wallet payment client, registered by the host on the stand-in's URL. */
class WalletPaymentServiceClientTest extends AbstractWalletTest {

  /**
   * Base path shared by every endpoint below; each test appends its own suffix, and the balance
   * call uses it bare.
   */
  private static final String WALLET = "/api/wallet";

  @Autowired
  private WalletPaymentServiceClient client;

  @BeforeEach
  void register() {
    client.registerWebServiceUrl(standIn.url(), RequestSourceEnum.SUPPLY, PASSWORD, SECRET_KEY);
  }

  @Test
  void statementIsReadWholeOrByPage() throws Exception {
    standIn.answer(WALLET + "/statement",
        q("{'walletStatementDtoList':[{'transactionNo':'T1','credit':100,'balance':100}]}"));

    assertThat(client.getWalletStatement("U1").getWalletStatementDtoList().get(0).getCredit())
        .isEqualTo(100);
    // The single-argument form sends only the user id, under the query key uid.
    assertThat(sentWithAuth("GET", WALLET + "/statement").query).isEqualTo(Map.of("uid", "U1"));

    standIn.reset();
    standIn.answer(WALLET + "/statement", "{}");
    // The paged overload takes size then page as strings, so ("U1", "20", "3") sends uid U1, size
    // 20 and page 3.
    client.getWalletStatement("U1", "20", "3");
    assertThat(sentWithAuth("GET", WALLET + "/statement").query)
        .isEqualTo(Map.of("uid", "U1", "size", "20", "page", "3"));
  }

  @Test
  void balanceIsRead() throws Exception {
    standIn.answer(WALLET, q("{'totalAmount':900,'lastSuccessFulRecharge':300}"));

    assertThat(client.getWalletBalance("U1").getTotalAmount()).isEqualTo(900);
    assertThat(sentWithAuth("GET", WALLET).query).isEqualTo(Map.of("uid", "U1"));
  }

  @Test
  void balanceOfSeveralUsersIsSummed() throws Exception {
    standIn.answer(WALLET + "/balance-sum", q("{'totalAmount':1200}"));

    assertThat(client.getWalletBalanceSum(List.of("U1", "U2")).getTotalAmount()).isEqualTo(1200);
    // The id list goes out as a POST body that is a bare JSON array in the given order, not as
    // query parameters.
    assertThat(json(sentWithAuth("POST", WALLET + "/balance-sum").body))
        .isEqualTo(json("[\"U1\",\"U2\"]"));
  }

  @Test
  void paymentDetailIsReadByTransactionNumber() throws Exception {
    standIn.answer(WALLET + "/paymentDetail",
        q("{'clientTransactionId':'C1','internalStatus':'SUCCESS','amount':500}"));

    var detail = client.getPaymentDetail("TNO-1");

    assertThat(detail.getInternalStatus()).isEqualTo("SUCCESS");
    assertThat(detail.getAmount()).isEqualTo(500);
    // Unlike most calls here, this one keys its query by tno, not uid.
    assertThat(sentWithAuth("GET", WALLET + "/paymentDetail").query)
        .isEqualTo(Map.of("tno", "TNO-1"));
  }

  @Test
  void creditNoteCreditStatusIsRead() throws Exception {
    standIn.answer(WALLET + "/cn-credit/status", q("{'value':true}"));

    assertThat(client.statusforCNCredit("TNO-1").getValue()).isTrue();
    // This call keys its query by transactionNo.
    assertThat(sentWithAuth("GET", WALLET + "/cn-credit/status").query)
        .isEqualTo(Map.of("transactionNo", "TNO-1"));
  }

  @Test
  void accountDetailsAreRead() throws Exception {
    standIn.answer(WALLET + "/accountDetails",
        q("{'virtualAccountNumber':'VA123','ifscCode':'YESB0CMSNOC'}"));

    assertThat(client.getAccountDetails("U1", "9000000001", "a@example.com", "NEFT")
        .getVirtualAccountNumber()).isEqualTo("VA123");
    // The four arguments map in order to uid, phoneNumber, emailId and payMode.
    assertThat(sentWithAuth("GET", WALLET + "/accountDetails").query).isEqualTo(Map.of("uid", "U1",
        "phoneNumber", "9000000001", "emailId", "a@example.com", "payMode", "NEFT"));
  }

  @Test
  void paymentIsInitiated() throws Exception {
    standIn.answer(WALLET + "/add/initiate",
        q("{'transactionNo':'TNO-2','redirectUrl':'https://pg.example/pay','paymentGatewayEnum':'PAYU'}"));

    var output = client.initiatePayment(
        WalletPaymentInitiateDto.builder().userId(7).amount(500).clientTransactionId("C1").build());

    assertThat(output.getRedirectUrl()).isEqualTo("https://pg.example/pay");
    // Only amount and clientTransactionId are read back from the body; the userId given to the
    // builder is not checked.
    var body = json(sentWithAuth("POST", WALLET + "/add/initiate").body);
    assertThat(body.get("amount").asInt()).isEqualTo(500);
    assertThat(body.get("clientTransactionId").asText()).isEqualTo("C1");
  }

  @Test
  void paymentIsCompleted() throws Exception {
    standIn.answer(WALLET + "/add/complete", q("{'paymentTransactionId':'P1','externalStatus':'OK'}"));
    PaymentCompletePgDto complete = new PaymentCompletePgDto();
    complete.setGatewayResponse("txn=P1&status=success");
    // Type 2 is set here so the body check below can see it travel as a JSON number.
    complete.setType(2);

    assertThat(client.completePayment(complete).getPaymentTransactionId()).isEqualTo("P1");
    var body = json(sentWithAuth("POST", WALLET + "/add/complete").body);
    assertThat(body.get("gatewayResponse").asText()).isEqualTo("txn=P1&status=success");
    assertThat(body.get("type").asInt()).isEqualTo(2);
  }

  @Test
  void paymentIsRefundedToTheWallet() throws Exception {
    standIn.answer(WALLET + "/add/refund", q("{'totalAmount':400}"));
    WalletRefundDto refund = new WalletRefundDto();
    refund.setUserId(7);
    refund.setAmount(400);
    refund.setAdminRemarks("duplicate");

    assertThat(client.refund(refund).getTotalAmount()).isEqualTo(400);
    var body = json(sentWithAuth("POST", WALLET + "/add/refund").body);
    assertThat(body.get("adminRemarks").asText()).isEqualTo("duplicate");
  }

  @Test
  void moneyIsAdded() throws Exception {
    standIn.answer(WALLET + "/add", q("{'totalAmount':1500}"));

    // The constructor arguments are userId, amount and clientTransactionId in that order, so (7,
    // 500, "C9") must give exactly the object compared below.
    assertThat(client.add(new AddToWalletDto(7, 500, "C9")).getTotalAmount()).isEqualTo(1500);
    assertThat(json(sentWithAuth("POST", WALLET + "/add").body))
        .isEqualTo(json(q("{'userId':7,'amount':500,'clientTransactionId':'C9'}")));
  }

  @Test
  void transactionsAreClearedByUserId() throws Exception {
    standIn.answer(WALLET + "/transactions/clear", q("{'value':true}"));

    assertThat(client.clearTransactions("U1").getValue()).isTrue();
    // This GET keys its query by userId, not uid.
    assertThat(sentWithAuth("GET", WALLET + "/transactions/clear").query)
        .isEqualTo(Map.of("userId", "U1"));
  }

  @Test
  void walletPaymentModesAreRead() throws Exception {
    standIn.answer(WALLET + "/add/fund/payment/mode", q("{'paymentModeItemDtoList':"
        + "[{'value':'UPI','code':3,'banks':[{'bankId':4,'bankName':'HDFC'}]}]}"));

    var modes = client.getGenericWalletPaymentModes("U1", "SUPPLY");

    // The mode text UPI must map onto the GetPaymentMode.UPI constant, and singleElement fails
    // unless exactly one item came back.
    assertThat(modes.getPaymentModeItemDtoList()).singleElement().satisfies(item -> {
      assertThat(item.getValue()).isEqualTo(GetPaymentMode.UPI);
      assertThat(item.getBanks().get(0).getBankName()).isEqualTo("HDFC");
    });
    // The second argument of getGenericWalletPaymentModes goes out as clientId.
    assertThat(sentWithAuth("GET", WALLET + "/add/fund/payment/mode").query)
        .isEqualTo(Map.of("uid", "U1", "clientId", "SUPPLY"));
  }
}
