/*
 * Checks each call of the supply wallet client. The JSON reply set through standIn.answer must be
 * mapped into the response DTO. The recorded request is checked for its method, path, query
 * parameters or JSON body. The client's host and token come from the settings, so no test
 * registers a URL, and sentWithToken adds a check for the token and a JSON Accept header to every
 * request it inspects. Query values are compared as strings, so ints and longs appear as text, and
 * a null client leaves clientId out of the query.
 */
package com.dortavik.vyom.wallet;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.common.enums.SupplyWalletFilterTypeEnum;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCashbackRequest;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.FastagRechargeRequest;
import com.dortavik.vyom.payment.client.dto.request.RedeemFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionRefundDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionUpdateDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionsRefundDto;
import com.dortavik.vyom.payment.client.dto.request.WalletAccountTransferRequestDto;
import com.dortavik.vyom.payment.client.dto.request.WalletTransactionRequestDto;
import com.dortavik.vyom.payment.client.dto.request.wallet.BulkWalletCreditStatusCheckRequest;
import com.dortavik.vyom.payment.client.dto.request.wallet.WalletTransactionDetails;
import com.dortavik.vyom.payment.client.dto.response.wallet.BulkWalletCreditStatusResponse;
import com.dortavik.vyom.payment.client.service.SupplyWalletClient;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.enums.FastagProviderEnum;
import com.vyom.athena.base.enums.FuelVendorEnum;
import com.vyom.athena.base.enums.PaymentStatusEnum;
import com.vyom.athena.base.enums.SupplyWalletTransactionStatus;
import com.vyom.athena.base.enums.SupplyWalletTransferType;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The supply wallet client: host and Authorization token come from the settings. */
class SupplyWalletClientTest extends AbstractWalletTest {

  /**
   * FE prefixes the general wallet calls, and SUPPLY prefixes the supply calls nested beneath it.
   */
  private static final String FE = "/fe/wallet";
  private static final String SUPPLY = "/fe/wallet/supply";

  @Autowired
  private SupplyWalletClient client;

  /** Every call carries the token of com.vyom.fe.api.authorizationToken and asks for JSON. */
  private Request sentWithToken(String method, String path) {
    // sent returns the request recorded for this method and path; the header assertions use
    // lower-case names.
    Request request = sent(method, path);
    assertThat(request.headers).containsEntry("authorization", "example-fe-token")
        .containsEntry("accept", "application/json");
    return request;
  }

  @Test
  void balanceIsReadForTheUserAndClient() throws Exception {
    standIn.answer(FE + "/balance", q("{'balance':250.5,'balanceDisplayValue':'Rs 250.50'}"));

    // The balance is a BigDecimal, compared by value so that 250.5 read from the reply matches.
    assertThat(client.getBalance("U1", ClientEnum.SUPPLY).getBalance())
        .isEqualByComparingTo("250.5");
    // The user id goes out as uid and the client enum by its name.
    assertThat(sentWithToken("GET", FE + "/balance").query)
        .isEqualTo(Map.of("uid", "U1", "clientId", "SUPPLY"));
  }

  @Test
  void creditsAreRead() throws Exception {
    standIn.answer(FE + "/credit", q("{'balanceDisplayValue':'Rs 40'}"));

    assertThat(client.getCredits("U1", ClientEnum.PRIME).getBalanceDisplayValue())
        .isEqualTo("Rs 40");
    assertThat(sentWithToken("GET", FE + "/credit").query)
        .isEqualTo(Map.of("uid", "U1", "clientId", "PRIME"));
  }

  @Test
  void statementListsTheFuelWalletTransactions() throws Exception {
    standIn.answer(FE + "/statement",
        q("{'transactions':[{'transactionNumber':'T1','amount':50,'vendor':'IOCL'}]}"));

    var statement = client.getStatement("U1", "10", "2", ClientEnum.SUPPLY);

    // The reply's transactions list is mapped, and its one entry keeps its transaction number.
    assertThat(statement.getTransactions()).singleElement()
        .satisfies(t -> assertThat(t.getTransactionNumber()).isEqualTo("T1"));
    // Size and page are strings passed through unchanged, next to uid and clientId.
    assertThat(sentWithToken("GET", FE + "/statement").query)
        .isEqualTo(Map.of("uid", "U1", "size", "10", "page", "2", "clientId", "SUPPLY"));
  }

  /** The deprecated forms forward a null client, which is then left out of the parameters. */
  @Test
  void deprecatedFormsSendNoClientId() throws Exception {
    standIn.answer(FE + "/balance", "{}");
    standIn.answer(FE + "/statement", "{}");
    standIn.answer(SUPPLY + "/statement", "{}");
    standIn.answer(SUPPLY + "/transaction/detail", "{}");

    client.getBalance("U1");
    client.getStatement("U1", "10", "1");
    client.getSupplyWalletStatement("U1", "10", "1");
    client.getSupplyWalletTransactionDetail("U1", "TNO-1", "DEBIT");

    // Exactly four requests were recorded, one per call, and none of them carries clientId.
    assertThat(standIn.requests()).hasSize(4)
        .allSatisfy(r -> assertThat(r.query).doesNotContainKey("clientId"));
    // The last request is the transaction detail call, which sends the transaction type DEBIT as
    // given.
    assertThat(standIn.lastRequest().query)
        .isEqualTo(Map.of("uid", "U1", "tno", "TNO-1", "transactionType", "DEBIT"));
  }

  @Test
  void creditIsAdded() throws Exception {
    standIn.answer(FE + "/add", q("{'balance':1500}"));
    AddFuelCreditRequest credit = new AddFuelCreditRequest();
    credit.setUserId(7);
    credit.setAmount(new BigDecimal("500"));
    credit.setTransferType(SupplyWalletTransferType.ADVANCE);

    // The reply balance 1500 is mapped back, while the posted body keeps the user id as a number
    // and the transfer type by name.
    assertThat(client.addCredit(credit).getBalance()).isEqualByComparingTo("1500");
    var body = json(sentWithToken("POST", FE + "/add").body);
    assertThat(body.get("userId").asInt()).isEqualTo(7);
    assertThat(body.get("transferType").asText()).isEqualTo("ADVANCE");
  }

  @Test
  void cashbackIsAdded() throws Exception {
    standIn.answer(FE + "/cashback", q("{'balance':20}"));
    AddFuelCashbackRequest cashback = new AddFuelCashbackRequest();
    cashback.setCashbackAmount(BigDecimal.TEN);
    cashback.setAdminEmail("ops@example.com");

    assertThat(client.addCashback(cashback).getBalance()).isEqualByComparingTo("20");
    // Only the admin email is checked in the posted cashback body.
    assertThat(json(sentWithToken("POST", FE + "/cashback").body).get("adminEmail").asText())
        .isEqualTo("ops@example.com");
  }

  @Test
  void bulkCreditStatusIsChecked() throws Exception {
    standIn.answer(FE + "/status/bulk",
        q("{'mapOfTransactionIdToStatus':{'T1':'SUCCESS'},'missingTransactionIds':['T2']}"));

    // The request wraps the client and two transaction ids. The reply maps statuses by id and
    // lists the ids that have no status.
    BulkWalletCreditStatusResponse status = client.getBulkStatus(new BulkWalletCreditStatusCheckRequest(
        ClientEnum.SUPPLY, List.of(new WalletTransactionDetails("T1"), new WalletTransactionDetails("T2"))));

    // The status text "SUCCESS" is read into PaymentStatusEnum.
    assertThat(status.getMapOfTransactionIdToStatus()).containsEntry("T1", PaymentStatusEnum.SUCCESS);
    assertThat(status.getMissingTransactionIds()).containsExactly("T2");
    // The whole posted body is compared: the client goes by name, and each id becomes an object
    // with a transactionId field, in the order given.
    assertThat(json(sentWithToken("POST", FE + "/status/bulk").body)).isEqualTo(json(q(
        "{'clientEnum':'SUPPLY','walletTransactionDetailsList':[{'transactionId':'T1'},"
            + "{'transactionId':'T2'}]}")));
  }

  @Test
  void creditIsRedeemed() throws Exception {
    standIn.answer(FE + "/redeem", q("{'balance':80,'msgHeader':'Redeemed'}"));
    RedeemFuelCreditRequest redeem = new RedeemFuelCreditRequest();
    redeem.setVendor("IOCL");

    // The reply header text is mapped back, and the vendor goes in the body as plain text.
    assertThat(client.redeemCredit(redeem).getMsgHeader()).isEqualTo("Redeemed");
    assertThat(json(sentWithToken("POST", FE + "/redeem").body).get("vendor").asText())
        .isEqualTo("IOCL");
  }

  @Test
  void detailedStatementIsRead() throws Exception {
    standIn.answer(SUPPLY + "/statement", q("{'noOfTransactions':1,'walletStatementDtoList':"
        + "[{'transferDetails':'To HDFC','filterTypeEnum':'CASHBACK'}]}"));

    var statement = client.getSupplyWalletStatement("U1", "20", "1", ClientEnum.SUPPLY);

    assertThat(statement.getNoOfTransactions()).isEqualTo(1);
    // The filter type of each statement entry is read from its name into
    // SupplyWalletFilterTypeEnum.
    assertThat(statement.getWalletStatementDtoList().get(0).getFilterTypeEnum())
        .isEqualTo(SupplyWalletFilterTypeEnum.CASHBACK);
    // Only size and page are checked here, and both are forwarded as given.
    assertThat(sentWithToken("GET", SUPPLY + "/statement").query)
        .containsEntry("size", "20").containsEntry("page", "1");
  }

  @Test
  void filteredStatementSummarisesTheTimeRange() throws Exception {
    standIn.answer(SUPPLY + "/statement/filter-summary", q("{'openingBalance':100,'filteredTransactions':"
        + "[{'totalAmount':60,'supplyWalletFilterTypeEnum':'FASTAG'}]}"));

    // The last argument is a null client, so the query below has no clientId. The longs 1000 and
    // 2000 go out as start-time and end-time.
    var summary = client.getSupplyWalletFilteredStatement("U1", "20", "1", 1000L, 2000L, null);

    assertThat(summary.getOpeningBalance()).isEqualByComparingTo("100");
    assertThat(summary.getFilteredTransactions().get(0).getSupplyWalletFilterTypeEnum())
        .isEqualTo(SupplyWalletFilterTypeEnum.FASTAG);
    // This is an exact map comparison, so no other parameter may appear.
    assertThat(sentWithToken("GET", SUPPLY + "/statement/filter-summary").query).isEqualTo(Map.of(
        "uid", "U1", "size", "20", "page", "1", "start-time", "1000", "end-time", "2000"));
  }

  @Test
  void statementForAFilterSendsTheFilterCode() throws Exception {
    standIn.answer(SUPPLY + "/statement/filter-details", q("{'timePeriodString':'May'}"));

    var statement = client.getSupplyWalletStatementForFilter("U1", "20", "1", 1000L, 2000L,
        SupplyWalletFilterTypeEnum.FASTAG, ClientEnum.SUPPLY);

    assertThat(statement.getTimePeriodString()).isEqualTo("May");
    // The filter enum goes out as a numeric code, "5" for FASTAG, and not as its name.
    assertThat(sentWithToken("GET", SUPPLY + "/statement/filter-details").query)
        .containsEntry("wallet-filter", "5").containsEntry("start-time", "1000");
  }

  @Test
  void statementForTransactionIdsPostsTheIds() throws Exception {
    standIn.answer(SUPPLY + "/transactions", q("{'noOfTransactions':2}"));

    // The ids are posted in a JSON body rather than sent as parameters, and the reply count of 2
    // is read back.
    assertThat(client.getStatementForTransactionIds(new WalletTransactionRequestDto(List.of(1L, 2L)))
        .getNoOfTransactions()).isEqualTo(2);
    assertThat(json(sentWithToken("POST", SUPPLY + "/transactions").body))
        .isEqualTo(json(q("{'walletTransactionIds':[1,2]}")));
  }

  @Test
  void transactionDetailIsRead() throws Exception {
    standIn.answer(SUPPLY + "/transaction/detail", "{}");

    // This form takes the client before the transaction type, yet the query still holds all four
    // values.
    assertThat(client.getSupplyWalletTransactionDetail("U1", "TNO-1", ClientEnum.SUPPLY, "CREDIT"))
        .isNotNull();
    // The client goes out under clientId, after the transaction type.
    assertThat(sentWithToken("GET", SUPPLY + "/transaction/detail").query).isEqualTo(Map.of(
        "uid", "U1", "tno", "TNO-1", "transactionType", "CREDIT", "clientId", "SUPPLY"));
  }

  @Test
  void fuelCreditIsRedeemed() throws Exception {
    standIn.answer(SUPPLY + "/redeem/fuel", q("{'walletBalance':'Rs 10'}"));
    RedeemFuelCreditRequest redeem = new RedeemFuelCreditRequest();
    redeem.setBeneficiaryPhoneNumber("9000000001");

    // Redeeming on the supply path returns the wallet balance as display text.
    assertThat(client.redeemFuelCredit(redeem).getWalletBalance()).isEqualTo("Rs 10");
    assertThat(json(sentWithToken("POST", SUPPLY + "/redeem/fuel").body)
        .get("beneficiaryPhoneNumber").asText()).isEqualTo("9000000001");
  }

  @Test
  void selfAccountTransferIsInitiated() throws Exception {
    standIn.answer(SUPPLY + "/redeem/self-account", q("{'walletBalance':'Rs 0'}"));
    WalletAccountTransferRequestDto transfer = new WalletAccountTransferRequestDto();
    transfer.setUserId(7);
    transfer.setTransferType(SupplyWalletTransferType.OWBA);
    transfer.setCreatedBy("ops");

    assertThat(client.initiateAccountTransfer(transfer).getWalletBalance()).isEqualTo("Rs 0");
    var body = json(sentWithToken("POST", SUPPLY + "/redeem/self-account").body);
    // The transfer type goes out by name as OWBA, with the creator next to it.
    assertThat(body.get("transferType").asText()).isEqualTo("OWBA");
    assertThat(body.get("createdBy").asText()).isEqualTo("ops");
  }

  /** The values go as query parameters, the password in a form body; an empty client is SUPPLY. */
  @Test
  void operationsTransferSendsItsValuesAsParameters() throws Exception {
    standIn.answer(FE + "/transfer-to-account", q("{'walletBalance':'Rs 5'}"));

    // The arguments are booking id, amount, supplier id, client and password; the empty client is
    // sent as SUPPLY.
    assertThat(client.initiateOperationsAccountTransfer("BK1", "300", "S9", "", "pw")
        .getWalletBalance()).isEqualTo("Rs 5");
    Request sent = sentWithToken("POST", FE + "/transfer-to-account");
    assertThat(sent.query).isEqualTo(Map.of(
        "bookingId", "BK1", "amount", "300", "supplierId", "S9", "client", "SUPPLY"));
    // The password travels only in the form body; the exact query map above has no password entry.
    assertThat(sent.body).isEqualTo("password=pw");

    // After reset the reply is set again, and the recorded requests are checked only through
    // lastRequest, which is the second call.
    standIn.reset();
    standIn.answer(FE + "/transfer-to-account", "{}");
    client.initiateOperationsAccountTransfer("BK1", "300", "S9", "OPERATIONS", "pw");
    // A non-empty client is passed through unchanged.
    assertThat(standIn.lastRequest().query).containsEntry("client", "OPERATIONS");
  }

  @Test
  void transactionIsUpdated() throws Exception {
    standIn.answer(SUPPLY + "/update/transaction", "{}");
    SupplyWalletTransactionUpdateDto update = new SupplyWalletTransactionUpdateDto();
    update.setTransactionNo("TNO-1");
    update.setTransactionStatus(SupplyWalletTransactionStatus.SUCCESS);

    // The update returns the base response type even for an empty reply.
    assertThat(client.updateWalletTransaction(update)).isInstanceOf(BaseResponseDTO.class);
    var body = json(sentWithToken("POST", SUPPLY + "/update/transaction").body);
    assertThat(body.get("transactionStatus").asText()).isEqualTo("SUCCESS");
  }

  @Test
  void transactionsAreRefunded() throws Exception {
    standIn.answer(SUPPLY + "/refund/transaction", "{}");
    // One refund entry of 40 is wrapped with a total of 40.
    SupplyWalletTransactionsRefundDto refund = new SupplyWalletTransactionsRefundDto(
        List.of(new SupplyWalletTransactionRefundDto("TNO-1", 40, "Asha", true, null, null)), 40, 0);

    assertThat(client.refundWalletTransaction(refund)).isNotNull();
    var body = json(sentWithToken("POST", SUPPLY + "/refund/transaction").body);
    assertThat(body.get("totalAmount").asInt()).isEqualTo(40);
    // This JSON pointer reads the amount from the first entry of the refund list.
    assertThat(body.at("/supplyWalletTransactionRefundDtoList/0/amountToBeRefunded").asInt())
        .isEqualTo(40);
  }

  @Test
  void fastagIsRecharged() throws Exception {
    standIn.answer(SUPPLY + "/fastag/recharge", q("{'walletBalance':'Rs 700'}"));
    FastagRechargeRequest recharge = new FastagRechargeRequest();
    recharge.setCustomerId(11L);
    recharge.setVendor(FastagProviderEnum.ICICI);

    assertThat(client.fastagRecharge(recharge).getWalletBalance()).isEqualTo("Rs 700");
    var body = json(sentWithToken("POST", SUPPLY + "/fastag/recharge").body);
    // The vendor goes by enum name and the customer id as a number.
    assertThat(body.get("vendor").asText()).isEqualTo("ICICI");
    assertThat(body.get("customerId").asLong()).isEqualTo(11L);
  }

  @Test
  void fastagTransactionsAreListed() throws Exception {
    standIn.answer(SUPPLY + "/fastag/transaction/list", q("{'noOfTransactionString':'3 transactions'}"));

    // The arguments are user id, beneficiary, size, timestamp and client, and they become uid,
    // beneficiary, size, timestamp and clientId.
    assertThat(client.fastagTransactions(7, "B1", 3, 1700L, ClientEnum.SUPPLY)
        .getNoOfTransactionString()).isEqualTo("3 transactions");
    assertThat(sentWithToken("GET", SUPPLY + "/fastag/transaction/list").query).isEqualTo(Map.of(
        "uid", "7", "size", "3", "timestamp", "1700", "beneficiary", "B1", "clientId", "SUPPLY"));
  }

  @Test
  void beneficiaryFuelTransactionsAreListed() throws Exception {
    standIn.answer(FE + "/fuel/beneficiary/transaction", q("{'fuelTransactionResponseDtoList':[{}]}"));

    // A null client again drops clientId, and the phone number goes out as phone_no.
    assertThat(client.beneficiaryFuelTransactions(7, "9000000001", 5, 1700L, null)
        .getFuelTransactionResponseDtoList()).hasSize(1);
    assertThat(sentWithToken("GET", FE + "/fuel/beneficiary/transaction").query).isEqualTo(Map.of(
        "uid", "7", "size", "5", "timestamp", "1700", "phone_no", "9000000001"));
  }

  @Test
  void fuelCouponsAreReadByVendor() throws Exception {
    standIn.answer(SUPPLY + "/coupons/fuel", q("{'coupons':{'IOCL':[{'couponCode':'F10'}]},"
        + "'bestCoupon':{'IOCL':{'couponCode':'F10'}},'defaultCashBackPercentage':1.5}"));

    var coupons = client.getCouponsForFuel("U1", ClientEnum.SUPPLY);

    // The reply's coupon lists are keyed by vendor name and read into FuelVendorEnum keys.
    assertThat(coupons.getCoupons().get(FuelVendorEnum.IOCL)).extracting("couponCode")
        .containsExactly("F10");
    // The default cashback percentage is compared by value.
    assertThat(coupons.getDefaultCashBackPercentage()).isEqualByComparingTo("1.5");
    assertThat(sentWithToken("GET", SUPPLY + "/coupons/fuel").query)
        .isEqualTo(Map.of("uid", "U1", "clientId", "SUPPLY"));
  }

  @Test
  void fastagCouponsAreReadByProvider() throws Exception {
    standIn.answer(SUPPLY + "/coupons/fastag",
        q("{'bestCoupon':{'ICICI':{'couponCode':'T5','vendor':'ICICI'}}}"));

    var coupons = client.getCouponsForFastag("U1", ClientEnum.SUPPLY);

    // The best coupons are keyed by FastagProviderEnum, read from the provider names in the reply.
    assertThat(coupons.getBestCoupon().get(FastagProviderEnum.ICICI).getCouponCode())
        .isEqualTo("T5");
    assertThat(sentWithToken("GET", SUPPLY + "/coupons/fastag").query).containsEntry("uid", "U1");
  }

  @Test
  void beneficiaryTransactionsAreReadByPaymentId() throws Exception {
    standIn.answer(SUPPLY + "/otba/beneficiary/transaction", q("{'noOfTransactions':4}"));

    // The payment id goes out as payment-id, beside uid.
    assertThat(client.getBeneficiaryTransactions("U1", "10", "1", "PAY-9", ClientEnum.SUPPLY)
        .getNoOfTransactions()).isEqualTo(4);
    assertThat(sentWithToken("GET", SUPPLY + "/otba/beneficiary/transaction").query)
        .containsEntry("payment-id", "PAY-9").containsEntry("uid", "U1");
  }

  @Test
  void transactionsAreCounted() throws Exception {
    standIn.answer(SUPPLY + "/numtransactions", q("{'value':3}"));

    // The transaction type goes out as text under transaction-type, and the int user id goes out
    // as "7".
    assertThat(client.getNumTransactions(7, "FASTAG", ClientEnum.SUPPLY).getValue()).isEqualTo(3);
    assertThat(sentWithToken("GET", SUPPLY + "/numtransactions").query)
        .isEqualTo(Map.of("uid", "7", "transaction-type", "FASTAG", "clientId", "SUPPLY"));
  }

  @Test
  void amountIsValidated() throws Exception {
    standIn.answer(SUPPLY + "/validateAmount", q("{'value':false}"));

    // The int arguments become the query strings uid 7, num-transactions 2 and amount 900, and the
    // false reply value is mapped back.
    assertThat(client.validateAmount(7, "FUEL", 2, 900, ClientEnum.SUPPLY).getValue()).isFalse();
    assertThat(sentWithToken("GET", SUPPLY + "/validateAmount").query).isEqualTo(Map.of("uid", "7",
        "transaction-type", "FUEL", "num-transactions", "2", "amount", "900", "clientId", "SUPPLY"));
  }
}
