/*
 * Checks the static helper that registers counters and gauges in Prometheus's process-wide default
 * registry and then moves them by metric info. Each test registers a metric, updates it through
 * the helper, and reads the result back from CollectorRegistry.defaultRegistry with sample. The
 * registry is static and keeps its collectors between tests, so each test uses a distinct metric
 * name. A metric that was never registered is expected to be skipped without an exception.
 */
package com.dortavik.vyom.monitoring;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.nw.configuration.models.PrometheusMetricInfo;
import com.dortavik.vyom.nw.configuration.utils.GlobalPromethuesMetricsHelper;
import io.prometheus.client.CollectorRegistry;
import org.junit.jupiter.api.Test;

/** The global prometheus helpers update collectors of the default prometheus registry. */
class GlobalPromethuesMetricsHelperTest {

  /**
   * Reads one sample from the default registry, with either no label or one name-value pair. For
   * example, sample("helper_refunds_total", "gateway", "x") queries names {"gateway"} and values
   * {"x"}, and later arguments are not read. A missing series makes getSampleValue return null,
   * which reads here as 0.
   */
  private static double sample(String name, String... labels) {
    String[] names = labels.length == 0 ? new String[0] : new String[] {labels[0]};
    String[] values = labels.length == 0 ? new String[0] : new String[] {labels[1]};
    Double value = CollectorRegistry.defaultRegistry.getSampleValue(name, names, values);
    return value == null ? 0 : value;
  }

  @Test
  void counterCountsIncrements() {
    PrometheusMetricInfo info = new PrometheusMetricInfo("helper_payments", null, "payments");
    GlobalPromethuesMetricsHelper.addNewCounter(info);

    GlobalPromethuesMetricsHelper.incrementCounter(info);
    GlobalPromethuesMetricsHelper.incrementCounter(info);

    // The Prometheus client exposes a counter's sample under its name plus _total, so the two
    // increments read 2 there.
    assertThat(sample("helper_payments_total")).isEqualTo(2);
  }

  @Test
  void labelledCounterCountsEachLabelApart() {
    PrometheusMetricInfo info = new PrometheusMetricInfo("helper_refunds", "gateway", "refunds");
    GlobalPromethuesMetricsHelper.registerCounter(info);

    GlobalPromethuesMetricsHelper.incrementCounterWithLabel(info, "razorpay");
    GlobalPromethuesMetricsHelper.incrementCounterWithLabel(info, "razorpay");
    GlobalPromethuesMetricsHelper.incrementCounterWithLabel(info, "phonepe");

    // Each label value is its own series: two increments on one value read 2, and the single one
    // on the other reads 1.
    assertThat(sample("helper_refunds_total", "gateway", "razorpay")).isEqualTo(2);
    assertThat(sample("helper_refunds_total", "gateway", "phonepe")).isEqualTo(1);
  }

  @Test
  void unregisteredMetricsAreSkippedWithoutFailing() {
    PrometheusMetricInfo info = new PrometheusMetricInfo("helper_never", "x", "never");

    GlobalPromethuesMetricsHelper.incrementCounter(info);
    GlobalPromethuesMetricsHelper.incrementCounterWithLabel(info, "a");
    GlobalPromethuesMetricsHelper.incrementGaugeWithValue(info, 1.0);
    GlobalPromethuesMetricsHelper.decrementGaugeWithValue(info, 1.0);

    // Neither the counter name with _total nor the bare gauge name has a sample, so the four calls
    // created nothing.
    assertThat(CollectorRegistry.defaultRegistry.getSampleValue("helper_never_total")).isNull();
    assertThat(CollectorRegistry.defaultRegistry.getSampleValue("helper_never")).isNull();
  }

  @Test
  void gaugeMovesUpAndDown() {
    PrometheusMetricInfo info = new PrometheusMetricInfo("helper_pending", null, "pending");
    GlobalPromethuesMetricsHelper.addNewGauge(info);

    GlobalPromethuesMetricsHelper.incrementGaugeWithValue(info, 5.0);
    GlobalPromethuesMetricsHelper.decrementGaugeWithValue(info, 1.5);

    // Gauge samples keep the bare name; 5.0 up and 1.5 down leaves 3.5.
    assertThat(sample("helper_pending")).isEqualTo(3.5);
  }
}
