/*
 * Keeps a static registry of Prometheus gauges keyed by metric info: registerGauge builds and
 * stores a gauge, and getGauge returns it, or null if that info was never registered.
 */
package com.dortavik.vyom.nw.configuration.utils;

import com.dortavik.vyom.nw.configuration.models.PrometheusMetricInfo;

import io.prometheus.client.Gauge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GlobalGaurgeMetrics {

  private static Map<PrometheusMetricInfo, Gauge> globalGaugeMap = new ConcurrentHashMap<>();

  public static void registerGauge(PrometheusMetricInfo prometheusMetricInfo) {

    // create() builds the gauge without adding it to the default collector registry.
    Gauge newGauge = Gauge.build()
      .name(prometheusMetricInfo.getName())
      .help(prometheusMetricInfo.getDescription())
      .create();

    // Registering an equal key again replaces the earlier gauge.
    globalGaugeMap.put(prometheusMetricInfo, newGauge);
  }

  public static Gauge getGauge(PrometheusMetricInfo prometheusMetricInfo) {

    return globalGaugeMap.get(prometheusMetricInfo);
  }

  private GlobalGaurgeMetrics() {

    throw new UnsupportedOperationException(
      "This is a utility class and cannot be instantiated");
  }
}
