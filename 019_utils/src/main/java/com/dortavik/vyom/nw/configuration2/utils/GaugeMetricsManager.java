/*
 * Keeps one Micrometer gauge per Metric in the global registry, each reading a double stored as
 * long bits in an AtomicLong from a shared concurrent map. A metric must be registered before
 * setValue, which silently ignores metrics it has no entry for.
 */
package com.dortavik.vyom.nw.configuration2.utils;

import com.dortavik.vyom.nw.configuration2.models.Metric;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.Metrics;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GaugeMetricsManager {
  private static final Logger log = LoggerFactory.getLogger(GaugeMetricsManager.class);

  /**
   * Lookups rely on Metric's equals and hashCode, and registering the same metric again replaces
   * its entry with a new AtomicLong.
   */
  private static Map<Metric, AtomicLong> metricsMap = new ConcurrentHashMap<>();

  public static void register(Metric metric) {

    // Zero bits decode to 0.0, so the gauge reads 0.0 until setValue runs.
    final AtomicLong gaugeValue = new AtomicLong();
    Gauge.Builder<AtomicLong> builder =
        Gauge.builder(metric.getName(), gaugeValue, GaugeMetricsManager::getDoubleFromAtomicLong)
            .description(metric.getDescription());
    if (metric.getLabel() != null) {
      // The label becomes a tag key with an empty value.
      builder = builder.tag(metric.getLabel(), "");
    }
    builder.register(Metrics.globalRegistry);
    metricsMap.put(metric, gaugeValue);
    log.info("Gauge for {} is successfully registered.", metric);
  }

  // Gauge values are kept as the raw bits of a double inside an AtomicLong.
  private static double getDoubleFromAtomicLong(AtomicLong atomicLong) {
    return Optional.ofNullable(atomicLong)
        .map(AtomicLong::longValue)
        .map(Double::longBitsToDouble)
        .orElse(0.0);
  }

  public static void setValue(Metric metric, double value) {
    try {
      Optional.ofNullable(metricsMap.get(metric))
          .ifPresent(atomicLong -> atomicLong.set(Double.doubleToLongBits(value)));
    } catch (Exception e) {
      log.info("Error occurred while setting gauge for : {}", metric);
    }
  }

  private GaugeMetricsManager() {
    // Throwing also blocks instantiation through reflection.
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
