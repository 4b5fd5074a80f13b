/*
 * Tests that the static CounterMetricsManager, GaugeMetricsManager and HistogramMetricsManager
 * work with a Metric that is registered first and updated afterwards. Counter and gauge values are
 * read back through the autowired MeterRegistry, so their meters must reach that registry. The
 * histogram is read from the manager itself, and `get` returns null until the metric is
 * registered.
 */
package com.dortavik.vyom.monitoring;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.nw.configuration2.models.Metric;
import com.dortavik.vyom.nw.configuration2.utils.CounterMetricsManager;
import com.dortavik.vyom.nw.configuration2.utils.GaugeMetricsManager;
import com.dortavik.vyom.nw.configuration2.utils.HistogramMetricsManager;
import io.micrometer.core.instrument.MeterRegistry;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The configuration2 managers update meters that the host's registry sees. */
class Configuration2ManagersTest extends AbstractContextTest {

  @Autowired
  private MeterRegistry registry;

  @Test
  void counterCountsIncrementsAndTaggedIncrements() {
    // The second argument is the tag key: the counts below are looked up under the tag "mode".
    Metric metric = new Metric("nw.transfers", "mode", "transfers");
    CounterMetricsManager.register(metric);

    CounterMetricsManager.increment(metric);
    CounterMetricsManager.incrementWithTag(metric, "neft");

    // A plain increment lands under mode="" and the tagged one under mode="neft". They are
    // separate series, each with count 1.
    assertThat(registry.get("nw.transfers").tag("mode", "").counter().count()).isEqualTo(1);
    assertThat(registry.get("nw.transfers").tag("mode", "neft").counter().count()).isEqualTo(1);
  }

  @Test
  void gaugeReadsTheValueSet() {
    Metric metric = new Metric("nw.queue.size", null, "queue size");
    GaugeMetricsManager.register(metric);
    // Setting the unregistered "nw.other" to 9 must not change the asserted gauge.
    GaugeMetricsManager.setValue(new Metric("nw.other", null, "other"), 9);

    GaugeMetricsManager.setValue(metric, 7);

    assertThat(registry.get("nw.queue.size").gauge().value()).isEqualTo(7);
  }

  @Test
  void registeredHistogramRecordsValues() {
    Metric metric = new Metric("nw.latency", null, "latency");
    // `get` returns null before `register`, so `register` must come before the first record.
    assertThat(HistogramMetricsManager.get(metric)).isNull();
    HistogramMetricsManager.register(metric);

    HistogramMetricsManager.get(metric).recordLong(40);

    // The single recorded value 40 must show up as a bucket with count 1 in the snapshot.
    assertThat(HistogramMetricsManager.get(metric).takeSnapshot(1, 40, 40).histogramCounts())
        .anySatisfy(bucket -> assertThat(bucket.count()).isEqualTo(1));
  }
}
