/*
 * Keeps one process-wide map from metric descriptors to Prometheus counters. registerCounter
 * builds a counter, registers it with the default registry and stores it. getCounter later finds
 * it by an equal descriptor, so registration must come first.
 */
package com.dortavik.vyom.nw.configuration.utils;

import com.dortavik.vyom.nw.configuration.models.PrometheusMetricInfo;

import io.prometheus.client.Counter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.extern.slf4j.Slf4j;

/**
 * The Global Counter Metrics.
 *
 */
@Slf4j
public final class GlobalCounterMetrics {

  private static Map<PrometheusMetricInfo, Counter> globalCounterMap = new ConcurrentHashMap<>();

  private GlobalCounterMetrics() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  /**
   * Register counter.
   *
   * @param prometheusMetricInfo the prometheus metric info
   */
  public static void registerCounter(final PrometheusMetricInfo prometheusMetricInfo) {
    Counter newCounter;
    // With a label, the counter gets that label name, and callers must then increment it through
    // labels(value).
    if (prometheusMetricInfo.getLabel() == null) {
      newCounter = Counter.build()
          .name(prometheusMetricInfo.getName())
          .help(prometheusMetricInfo.getDescription())
          .register();
    } else {
      newCounter = Counter.build()
          .name(prometheusMetricInfo.getName())
          .help(prometheusMetricInfo.getDescription())
          .labelNames(prometheusMetricInfo.getLabel())
          .register();
    }

    // Keys match by the descriptor's equals and hashCode, and an equal key replaces the earlier
    // counter.
    globalCounterMap.put(prometheusMetricInfo, newCounter);
    log.info("Counter for : {} is successfully registered.", prometheusMetricInfo);
  }

  /**
   * Gets the counter.
   *
   * @param prometheusMetricInfo the prometheus metric info
   * @return the counter
   */
  public static Counter getCounter(final PrometheusMetricInfo prometheusMetricInfo) {
    // Returns null when no counter was registered for this descriptor.
    return globalCounterMap.get(prometheusMetricInfo);
  }
}
