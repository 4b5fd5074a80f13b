/*
 * Registers Micrometer gauges backed by a per-metric AtomicLong held in a static concurrent map,
 * and lets callers change each gauge's double value later. setValue encodes the double into the
 * AtomicLong and the gauge decodes it when sampled; setValue does nothing for a metric not yet
 * registered.
 */
package com.dortavik.vyom.monitoring.utils;

import com.dortavik.vyom.monitoring.models.Metric;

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

  private static Map<Metric, AtomicLong> metricsMap = new ConcurrentHashMap<>();

  public static void register(Metric metric) {
    // A new AtomicLong is 0, whose bits decode to 0.0, so the gauge reads 0.0 until the first
    // setValue.
    AtomicLong gaugeValue = new AtomicLong();
    Gauge.Builder<AtomicLong> builder = Gauge.builder(metric.getName(), gaugeValue,
        GaugeMetricsManager::getDoubleFromAtomicLong)
        .description(metric.getDescription());
    if (metric.getLabel() != null) {
      builder = builder.tag(metric.getLabel(), "");
    }
    builder.register(Metrics.globalRegistry);
    // Micrometer gauges hold their object weakly by default, so this map entry keeps gaugeValue
    // alive and the gauge reporting.
    metricsMap.put(metric, gaugeValue);
    log.info("Gauge for {} is successfully registered.", metric);
  }

  // Gauge values are kept as the raw bits of a double inside the AtomicLong.
  private static double getDoubleFromAtomicLong(AtomicLong atomicLong) {
    // A null reference reads as 0.0.
    return Optional.ofNullable(atomicLong).map(AtomicLong::longValue).map(
        Double::longBitsToDouble).orElse(0d);
  }

  public static void setValue(Metric metric, double value) {
    try {
      // Example: setting 1.5 stores its bits, and the gauge's next sample decodes them back to
      // 1.5.
      Optional.ofNullable(metricsMap.get(metric)).ifPresent(atomicLong -> atomicLong.set(Double.doubleToLongBits(value)));
    } catch (Exception e) {
      log.info("Error occurred while setting gauge for : {}", metric);
    }
  }

  private GaugeMetricsManager() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

}
