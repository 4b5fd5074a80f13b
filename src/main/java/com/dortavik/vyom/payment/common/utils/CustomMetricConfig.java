package com.dortavik.vyom.payment.common.utils;

import com.dortavik.vyom.payment.common.enums.MonitoringConfigEnum;

import io.prometheus.client.Gauge;

import java.util.List;

/** Registers a Prometheus gauge, by name and description, for each custom metric of the service. */
public final class CustomMetricConfig {

  private CustomMetricConfig() {
    // Throwing also stops reflection from creating an instance.
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  public static void register(List<MonitoringConfigEnum> metrics) {
    for (MonitoringConfigEnum metric : metrics) {
      // Registers in the default CollectorRegistry. A second registration of the same name there
      // throws IllegalArgumentException, so each list should be registered only once.
      Gauge.build().name(metric.getName()).help(metric.getDescription()).register();
    }
  }
}
