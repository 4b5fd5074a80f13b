/*
 * Pins the parsing, derivation and null rules of payment client DTOs and enums, with no remote
 * call. The NEFT status record reads a pipe-separated line of twelve trimmed columns and writes it
 * back in the same order. The enum lookups match exact values only. The factories copy fields out
 * of the objects they are given, and the null cases checked here end in a NullPointerException.
 */
package com.dortavik.vyom.remaining;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.client.dto.common.NeftWalletPaymentStatusDto;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.common.enums.PaymentProviderEnum;
import com.dortavik.vyom.payment.client.dto.common.enums.PaymentStatus;
import com.dortavik.vyom.payment.client.dto.queue.AccountVerificationPublishDTO;
import com.dortavik.vyom.payment.client.dto.queue.PaymentStatusPublishDto;
import com.dortavik.vyom.payment.client.dto.request.ExtraTripPaymentInfo;
import com.dortavik.vyom.payment.client.dto.request.FuelWalletBackFillRequest;
import com.dortavik.vyom.payment.client.dto.request.PaymentDeduction;
import com.dortavik.vyom.payment.client.dto.request.TransactionStatusEnum;
import com.dortavik.vyom.payment.client.dto.response.UserPaymentGatewayIdDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.RazorPayPaymentLinkStatusEnum;
import com.dortavik.vyom.payment.client.dto.response.release.PaymentStatusInfo;
import com.vyom.athena.base.enums.PaymentDeductionEnum;
import com.vyom.athena.base.enums.PaymentInfoType;
import com.vyom.athena.base.enums.PaymentMode;
import com.vyom.athena.base.enums.PaymentStatusEnum;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

/** The rules that the payment client's remaining DTOs and enums carry. */
class PaymentClientDtoRulesTest extends AbstractContextTest {

  /**
   * The line has twelve columns. Padded values are trimmed on reading, and the last column is the
   * empty text after the final pipe, so the parser keeps trailing empty fields, which a plain
   * String.split would drop.
   */
  private static final String NEFT_LINE =
      " 00 |U1| rent |Ravi|2024-01-02|ok|1500| 111 |222|NEFT|YESB0000001|";

  @Test
  void neftStatusLineIsReadAndWrittenInTheSameColumnOrder() {
    NeftWalletPaymentStatusDto status = new NeftWalletPaymentStatusDto();
    status.deserialize(NEFT_LINE);

    assertThat(status.getCode()).isEqualTo("00");
    assertThat(status.getRemitterRemarks()).isEqualTo("rent");
    // The seventh column is parsed as a Double: "1500" becomes 1500.0.
    assertThat(status.getAmount()).isEqualTo(1500.0);
    assertThat(status.getRemitterAccountNo()).isEqualTo("111");
    assertThat(status.getRemitterIfsc()).isEqualTo("YESB0000001");
    // the trailing empty column still counts as the twelfth field
    assertThat(status.getExternalTransactionNo()).isEmpty();
    // Output carries no padding, writes the amount as 1500.0 and keeps the empty twelfth column
    // after the last pipe.
    assertThat(status.serialize())
        .isEqualTo("00|U1|rent|Ravi|2024-01-02|ok|1500.0|111|222|NEFT|YESB0000001|");
  }

  @Test
  void neftStatusLineWithAWrongFieldCountLeavesTheRecordAsItWas() {
    NeftWalletPaymentStatusDto status = new NeftWalletPaymentStatusDto();
    status.setCode("before");

    // With only three columns the count check fails, so nothing is set: the code set earlier
    // survives and the amount stays null.
    status.deserialize("00|U1|rent");

    assertThat(status.getCode()).isEqualTo("before");
    assertThat(status.getAmount()).isNull();
  }

  @Test
  void neftStatusLineWithoutAnAmountIsRefused() {
    NeftWalletPaymentStatusDto status = new NeftWalletPaymentStatusDto();

    // These twelve columns pass the count check, but the empty seventh column fails Double parsing
    // and the exception reaches the caller.
    assertThatThrownBy(() -> status.deserialize("00|U1|rent|Ravi|d|ok||111|222|NEFT|IFSC|T1"))
        .isInstanceOf(NumberFormatException.class);
  }

  @Test
  void enumLookupsFindOnlyExactValues() {
    // Lookup by string is case sensitive and returns an Optional, which is empty for "PAID" and
    // for null.
    assertThat(RazorPayPaymentLinkStatusEnum.findEnumForString("paid"))
        .contains(RazorPayPaymentLinkStatusEnum.paid);
    assertThat(RazorPayPaymentLinkStatusEnum.findEnumForString("PAID")).isEmpty();
    assertThat(RazorPayPaymentLinkStatusEnum.findEnumForString(null)).isEmpty();

    // findById searches across the constants whatever constant it is called on. Called on
    // NEW_TRANSACTION, id 10 yields OLD_TRANSACTION, and the unknown id 5 yields null rather than
    // an empty Optional.
    assertThat(TransactionStatusEnum.NEW_TRANSACTION.findById(10))
        .isEqualTo(TransactionStatusEnum.OLD_TRANSACTION);
    assertThat(TransactionStatusEnum.NEW_TRANSACTION.findById(5)).isNull();
  }

  @Test
  void releaseStatusInfoDerivesTheTransferStatusAndRefusesNulls() {
    // newInstance maps the given status onto the transfer status, FAILED to FAILED, and keeps the
    // given status as well.
    PaymentStatusInfo info = PaymentStatusInfo.newInstance(
        "C1", PaymentStatusEnum.FAILED, PaymentMode.IMPS, "E1", PaymentProviderEnum.ICICI);

    assertThat(info.getTransferStatus()).isEqualTo(PaymentStatus.FAILED);
    assertThat(info.getStatus()).isEqualTo(PaymentStatusEnum.FAILED);
    assertThatThrownBy(() -> info.setTransferStatus(null))
        .isInstanceOf(NullPointerException.class);
  }

  @Test
  void queueMessagesTakeTheirIdFromTheTransactionTheyTellOf() {
    UserPaymentGatewayIdDto gateway = new UserPaymentGatewayIdDto();
    gateway.setUserPaymentGatewayId("G7");
    // The factory copies the message id from the gateway id, and it sets the client to SUPPLY
    // without taking it as an argument.
    AccountVerificationPublishDTO verification = AccountVerificationPublishDTO.newInstance(gateway);

    assertThat(verification.getId()).isEqualTo("G7");
    assertThat(verification.getClientEnum()).isEqualTo(ClientEnum.SUPPLY);
    assertThatThrownBy(() -> AccountVerificationPublishDTO.newInstance(null))
        .isInstanceOf(NullPointerException.class);

    // The builder is given no id; getId returns the client transaction id "C9".
    PaymentStatusPublishDto status = PaymentStatusPublishDto.builder()
        .clientEnum(ClientEnum.ZOOM).clientTransactionId("C9").internalStatus("SUCCESS")
        .externalStatus("DONE").amount(100).build();
    assertThat(status.getId()).isEqualTo("C9");
  }

  @Test
  void fuelBackFillTakesBookingTypeAndTdsFromTheTripInfo() {
    // The trip carries the booking id, the payment type and a TDS deduction of 12.50, which the
    // factory reads.
    ExtraTripPaymentInfo trip = new ExtraTripPaymentInfo("B1", PaymentInfoType.BALANCE,
        new PaymentDeduction(PaymentDeductionEnum.TDS, new BigDecimal("12.50")));

    FuelWalletBackFillRequest request = FuelWalletBackFillRequest.getInstance(
        500, 7, ClientEnum.VYOM_FUEL, "UP1", "Ravi", "111", "YESB0000001", "T1", trip);

    assertThat(request.getBookingId()).isEqualTo("B1");
    assertThat(request.getPaymentInfoType()).isEqualTo(PaymentInfoType.BALANCE);
    // The amounts are compared by value, so the scale of 12.50 does not matter.
    assertThat(request.getTdsAmount()).isEqualByComparingTo("12.50");
    assertThat(request.getTransactionNo()).isEqualTo("T1");
    // A trip whose deduction is null gives the factory no TDS amount to read, and it throws
    // NullPointerException.
    assertThatThrownBy(() -> FuelWalletBackFillRequest.getInstance(
        500, 7, ClientEnum.VYOM_FUEL, "UP1", "Ravi", "111", "IFSC", "T1",
        new ExtraTripPaymentInfo("B1", PaymentInfoType.ADVANCE, null)))
        .isInstanceOf(NullPointerException.class);
  }
}
