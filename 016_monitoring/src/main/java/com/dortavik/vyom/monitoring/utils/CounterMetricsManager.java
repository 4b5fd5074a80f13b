/*
 * Registers Micrometer counters in the global registry and keeps them in a static concurrent map
 * keyed by Metric, so register must run before increment finds anything. Lookups depend on
 * Metric's equals and hashCode.
 */
package com.dortavik.vyom.monitoring.utils;

import com.dortavik.vyom.monitoring.models.Metric;

import io.micrometer.core.instrument.Counter;
import io.micrometer.core.instrument.Metrics;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CounterMetricsManager {

  private static final Logger log = LoggerFactory.getLogger(CounterMetricsManager.class);

  private static Map<Metric, Counter> METRICS_MAP = new ConcurrentHashMap<>();

  public static void register(Metric metric) {
    Counter counter;
    // With a label, the counter carries it as tag key with an empty value.
    if (metric.getLabel() == null) {
      counter = Metrics.counter(metric.getName());
    } else {
      counter = Counter.builder(metric.getName())
                  .tag(metric.getLabel(), "")
                  .register(Metrics.globalRegistry);
    }
    // Registering an equal metric again replaces the map entry, while the registry hands back its
    // existing meter for identical name and tags.
    METRICS_MAP.put(metric, counter);
    log.info("Counter for : {} is successfully registered.", metric);
  }

  public static Counter get(Metric metric) {
    return METRICS_MAP.get(metric);
  }

  public static void increment(Metric metric) {
    try {
      // An unregistered metric is silently skipped.
      Optional.ofNullable(get(metric)).ifPresent(Counter::increment);
    } catch (Exception e) {
      log.info("Error occurred while incrementing counter for : {}", metric);
    }
  }

  public static void incrementWithTag(Metric metric, String tag) {
    try {
      // Needs no prior register: each call finds or creates a counter for name, label and this tag
      // value, one series per distinct tag.
      Metrics.counter(metric.getName(), metric.getLabel(), tag).increment();
    } catch (Exception e) {
      log.info("Error occurred while incrementing counter for : {}", metric);
    }
  }

  private CounterMetricsManager() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

}
