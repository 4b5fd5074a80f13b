package com.dortavik.vyom.monitoring.utils;

import com.dortavik.vyom.monitoring.models.Metric;

import io.micrometer.core.instrument.distribution.Histogram;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class HistogramMetricsManager {

  private static final Logger log = LoggerFactory.getLogger(HistogramMetricsManager.class);

  private static Map<Metric, Histogram> METRICS_MAP = new ConcurrentHashMap<>();

  /**
   * Registers nothing, so get always returns null for every metric.
   */
  public static void register(Metric metric) {
  }

  public static Histogram get(Metric metric) {
    return METRICS_MAP.get(metric);
  }

  private HistogramMetricsManager() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

}
