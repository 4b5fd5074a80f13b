/*
 * Checks the payment-common helpers without any remote calls: DisplayFormatter's rupee, sign, mask
 * and date output, UuidGenerator's id shapes, DateTimeFormatUtils' conversions to Indian time, and
 * that every MonitoringConfigEnum metric is registered. The expected strings show the rules:
 * Indian digit grouping, a sign chosen by transaction or filter type, paise dropped, and times
 * printed at +05:30.
 */
package com.dortavik.vyom.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.common.enums.MonitoringConfigEnum;
import com.dortavik.vyom.payment.common.utils.DateTimeFormatUtils;
import com.dortavik.vyom.payment.common.utils.DisplayFormatter;
import com.dortavik.vyom.payment.common.utils.UuidGenerator;
import com.vyom.athena.base.enums.SupplyWalletFilterTypeEnum;
import com.vyom.athena.base.enums.SupplyWalletTransactionType;

import io.prometheus.client.CollectorRegistry;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

/** Formatters, generators and the metrics of payment common. */
class CommonUtilsTest extends AbstractContextTest {

  /**
   * 1234567.89 groups in the Indian way as 12,34,567, and every format below drops the .89.
   */
  private static final BigDecimal AMOUNT = new BigDecimal("1234567.89");

  @Test
  void formatsWalletAmountsForDisplay() {
    assertThat(DisplayFormatter.getFormattedBalance(AMOUNT)).isEqualTo("₹ 12,34,567");
    // DEBIT gets "- ", REFUND gets "+ " and CREDIT_TO_CASH no sign at all.
    assertThat(DisplayFormatter.getFormattedTxnAmount(AMOUNT, SupplyWalletTransactionType.DEBIT))
        .isEqualTo("- ₹ 12,34,567");
    assertThat(DisplayFormatter.getFormattedTxnAmount(AMOUNT, SupplyWalletTransactionType.REFUND))
        .isEqualTo("+ ₹ 12,34,567");
    assertThat(DisplayFormatter.getFormattedTxnAmount(AMOUNT,
        SupplyWalletTransactionType.CREDIT_TO_CASH)).isEqualTo("₹ 12,34,567");
    // The filter-type overload chooses signs on its own: DIRECTPAY is "+ ", FASTAG "- ".
    assertThat(DisplayFormatter.getFormattedTxnAmount(AMOUNT, SupplyWalletFilterTypeEnum.DIRECTPAY))
        .isEqualTo("+ ₹ 12,34,567");
    assertThat(DisplayFormatter.getFormattedTxnAmount(AMOUNT, SupplyWalletFilterTypeEnum.FASTAG))
        .isEqualTo("- ₹ 12,34,567");
    // -250.75 becomes "- ₹ 250 TDS": the sign goes in front of the symbol and the fraction is
    // dropped.
    assertThat(DisplayFormatter.getFormattedTdsAmount(new BigDecimal("-250.75")))
        .isEqualTo("- ₹ 250 TDS");
    // All but the last four digits become X: ten digits give six X's.
    assertThat(DisplayFormatter.getMaskedAccountNumber("1234567890")).isEqualTo("XXXXXX7890");
    // Epoch zero prints as 05:30 AM, so the formatter works at +05:30; Locale.ENGLISH fixes the
    // month name.
    assertThat(DisplayFormatter.STMT_DATE_FORMATTER.print(new Date(0), Locale.ENGLISH))
        .isEqualTo("05:30 AM, 01 Jan");
  }

  @Test
  void detailViewsShowTheAmountWithoutSign() {
    // With true the DEBIT sign is dropped; with false the result matches the two-argument form.
    assertThat(DisplayFormatter.getFormattedTxnAmount(AMOUNT, SupplyWalletTransactionType.DEBIT,
        true)).isEqualTo("₹ 12,34,567");
    assertThat(DisplayFormatter.getFormattedTxnAmount(AMOUNT, SupplyWalletTransactionType.DEBIT,
        false)).isEqualTo("- ₹ 12,34,567");
  }

  @Test
  void generatesIds() {
    // Thirty uppercase letters or digits, and two calls give different ids.
    assertThat(UuidGenerator.getAsString()).matches("[A-Z0-9]{30}")
        .isNotEqualTo(UuidGenerator.getAsString());
    // getRandomNumberic(6) gives exactly six digits, leading zeros included by the pattern.
    assertThat(UuidGenerator.getRandomNumberic(6)).matches("[0-9]{6}");
  }

  @Test
  void formatsDatesInIndianTime() {
    DateTime epoch = DateTimeFormatUtils.getDateTimeFromMillis(0L);
    // Midnight UTC at the epoch reads as hour 05 of the same day at +05:30.
    assertThat(DateTimeFormatUtils.toString(epoch, DateTimeFormatUtils.dd_mm_yyyy_HH))
        .isEqualTo("01-01-1970:05");
    assertThat(DateTimeFormatUtils.toLocalTimeZone(DateTimeFormatUtils._24HourTimeFormatter)
        .print(0L)).isEqualTo("05:30:00");
    // A null DateTime yields null rather than an exception.
    assertThat(DateTimeFormatUtils.toString(null, DateTimeFormatUtils.yyyymmdd)).isNull();
    // Only the shape is checked because today's date varies.
    assertThat(DateTimeFormatUtils.getCurrentDate()).matches("\\d{2}-\\d{2}-\\d{4}");
  }

  @Test
  void monitoringMetricsAreRegisteredAsGauges() {
    // Guards the loop below, which would pass vacuously on an empty enum.
    assertThat(MonitoringConfigEnum.values()).isNotEmpty();

    for (MonitoringConfigEnum metric : MonitoringConfigEnum.values()) {
      // getSampleValue returns null for a name that was never registered, so this fails for a
      // missing metric as well as for one that doesn't start at zero.
      assertThat(CollectorRegistry.defaultRegistry.getSampleValue(metric.getName()))
          .as(metric.getName()).isEqualTo(0.0);
    }
  }
}
