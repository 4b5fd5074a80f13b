/*
 * Checks the static counter, gauge and histogram managers against the Micrometer MeterRegistry
 * that the Spring test context injects. Each test registers a Metric (a name, an optional tag name
 * and a description), updates it through its manager and reads the meter back from the registry by
 * name and tag. Registration has to come first, because an update on an unregistered metric is
 * dropped. Registering a tagged metric already leaves a series with an empty tag value.
 */
package com.dortavik.vyom.monitoring;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.monitoring.models.Metric;
import com.dortavik.vyom.monitoring.utils.CounterMetricsManager;
import com.dortavik.vyom.monitoring.utils.GaugeMetricsManager;
import com.dortavik.vyom.monitoring.utils.HistogramMetricsManager;
import io.micrometer.core.instrument.MeterRegistry;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The monitoring managers update meters that the host's registry sees. */
class MetricsManagersTest extends AbstractContextTest {

  @Autowired
  private MeterRegistry registry;

  @Test
  void registeredCounterCountsIncrements() {
    Metric metric = new Metric("monitoring.calls", null, "calls");
    CounterMetricsManager.register(metric);

    CounterMetricsManager.increment(metric);
    CounterMetricsManager.increment(metric);

    // registry.get throws when no meter has the name, so this line also proves that register
    // created the counter.
    assertThat(registry.get("monitoring.calls").counter().count()).isEqualTo(2);
  }

  @Test
  void incrementOfAnUnregisteredCounterIsIgnored() {
    CounterMetricsManager.increment(new Metric("monitoring.never", null, "never"));

    // find returns null instead of throwing, which shows that increment does not create a missing
    // counter.
    assertThat(registry.find("monitoring.never").counter()).isNull();
  }

  @Test
  void incrementWithTagCountsEachTagValueApart() {
    Metric metric = new Metric("monitoring.by.bank", "bank", "by bank");
    CounterMetricsManager.register(metric);

    CounterMetricsManager.incrementWithTag(metric, "axis");
    CounterMetricsManager.incrementWithTag(metric, "axis");
    CounterMetricsManager.incrementWithTag(metric, "yes");

    assertThat(registry.get("monitoring.by.bank").tag("bank", "axis").counter().count())
        .isEqualTo(2);
    assertThat(registry.get("monitoring.by.bank").tag("bank", "yes").counter().count())
        .isEqualTo(1);
    // The empty-tag series exists because register made it, and it stays at zero because every
    // increment carried a tag value.
    assertThat(registry.get("monitoring.by.bank").tag("bank", "").counter().count()).isZero();
  }

  @Test
  void gaugeReadsZeroUntilSetThenTheLastValue() {
    Metric metric = new Metric("monitoring.balance", "wallet", "balance");
    GaugeMetricsManager.register(metric);
    assertThat(registry.get("monitoring.balance").tag("wallet", "").gauge().value()).isZero();

    GaugeMetricsManager.setValue(metric, 12.5);
    GaugeMetricsManager.setValue(metric, -3.25);

    // The gauge holds the last value set, not a sum: 12.5 followed by -3.25 reads -3.25.
    assertThat(registry.get("monitoring.balance").gauge().value()).isEqualTo(-3.25);
  }

  @Test
  void registeredHistogramCountsRecordedValuesByBucket() {
    Metric metric = new Metric("monitoring.latency", null, "latency");
    // get returns null until register has run for this metric.
    assertThat(HistogramMetricsManager.get(metric)).isNull();
    HistogramMetricsManager.register(metric);

    HistogramMetricsManager.get(metric).recordDouble(3);
    HistogramMetricsManager.get(metric).recordDouble(300);

    // The caller supplies count 2, total 303 (3 + 300) and max 300. The assertions expect
    // cumulative bucket counts, so a bucket that covers only the 3 reads 1 and a bucket that
    // covers 300 reads 2.
    assertThat(HistogramMetricsManager.get(metric).takeSnapshot(2, 303, 300).histogramCounts())
        .anySatisfy(bucket -> assertThat(bucket.count()).isEqualTo(1))
        .anySatisfy(bucket -> assertThat(bucket.count()).isEqualTo(2));
  }
}
