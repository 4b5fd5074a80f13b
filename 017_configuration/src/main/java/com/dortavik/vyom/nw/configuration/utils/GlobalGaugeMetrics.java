package com.dortavik.vyom.nw.configuration.utils;

import com.dortavik.vyom.nw.configuration.models.PrometheusMetricInfo;

import io.prometheus.client.Gauge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.extern.slf4j.Slf4j;

/**
 * The Global Gauge Metrics.
 *
 */
@Slf4j
public final class GlobalGaugeMetrics {

  private GlobalGaugeMetrics() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  /**
   * Same key rules as the counter map: lookups go through equals and hashCode of the info object.
   */
  private static Map<PrometheusMetricInfo, Gauge> globalGaugeMap = new ConcurrentHashMap<>();

  /**
   * Register gauge.
   *
   * @param prometheusMetricInfo the prometheus metric info
   */
  public static void registerGauge(final PrometheusMetricInfo prometheusMetricInfo) {
    // Any label on the info is ignored here, so gauges are always unlabelled; register() fails if
    // the name already exists in the default registry.
    Gauge newGauge = Gauge.build()
        .name(prometheusMetricInfo.getName())
        .help(prometheusMetricInfo.getDescription())
        .register();

    globalGaugeMap.put(prometheusMetricInfo, newGauge);
    log.info("Gauge for : {} is successfully registered.", prometheusMetricInfo);
  }

  /**
   * Gets the gauge.
   *
   * @param prometheusMetricInfo the prometheus metric info
   * @return the gauge
   */
  public static Gauge getGauge(final PrometheusMetricInfo prometheusMetricInfo) {
    return globalGaugeMap.get(prometheusMetricInfo);
  }
}
